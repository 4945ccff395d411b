/*
 * Resolves a numeric category id to display info in two steps: the server's category list maps the
 * id to a name, and a text table given to Load maps that name to a CategoryInfo. The singleton
 * sends the list request when it is created. Its registered callback fills the id map when the
 * reply arrives. Until then Get returns null, as it does for any id or name missing from either
 * map.
 */
package androidapp.sunovo.com.huanwei.util;

import android.util.Log;

import androidapp.sunovo.com.huanwei.protodata.CallBack;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;

import com.dalvora.foundation.protomessage.ProtoMessageHelper;
import androidapp.sunovo.com.huanwei.model.message.QiNiuProto;
import androidapp.sunovo.com.huanwei.model.message.ResourceProto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryHelper
{
    private static final String TAG = "CategoryHelper";

    public class CategoryInfo
    {
        public String Text;
        public String Type;
    }

    private static CategoryHelper _ins = null;
    /**
     * categoryMap is static and shared by every instance, while categoryInfoMap belongs to the
     * instance that Load filled.
     */
    private static HashMap<Integer, String> categoryMap = null;
    private Map<String, CategoryInfo> categoryInfoMap = new HashMap<String, CategoryInfo>();

    /**
     * Not synchronized; creation, callback registration and the request happen on the first call.
     */
    public static CategoryHelper getSingleton()
    {
        if (_ins == null)
        {
            _ins = new CategoryHelper();
            _ins.Request();
        }
        return _ins;
    }

    public CategoryInfo Get(int id)
    {
        CategoryInfo ret = null;
        if (categoryMap != null)
        {
            String type = categoryMap.get(id);
            Log.d(TAG, "Get: " + type + " " + id);
            if (!StringHelper.isStringEmptyOrNull(type))
            {
                ret = categoryInfoMap.get(type);
            }
        }

        return ret;
    }

    protected CategoryHelper()
    {
        ProtoMessageHelper.registerCallback(new CallBack(this, "ProcessCategoryListGCMessage",
                ResourceProto.CategoryListGCMessage.class));
    }

    public void Load(InputStream stream)
    {
        try
        {
            InputStreamReader isr = new InputStreamReader(stream, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String line = br.readLine();
            // Reading stops at end of stream or at the first empty line. Each line needs at least
            // three comma fields: "a,b,c" stores key a with Text b and Type c. A repeated key
            // keeps the later line, and fewer fields throw an index exception that this handler
            // does not catch.
            while (!StringHelper.isStringEmptyOrNull(line))
            {
                Log.d(TAG, "Load: " + line);
                String[] info = line.split(",");
                CategoryInfo ci = new CategoryInfo();
                ci.Text = info[1];
                ci.Type = info[2];
                categoryInfoMap.put(info[0], ci);
                line = br.readLine();
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public void Request()
    {
        // Skipped once a reply has filled categoryMap.
        if (categoryMap == null)
        {
            ResourceProto.CategoryListCGMessage msg = ResourceProto.CategoryListCGMessage.getDefaultInstance();
            NativeBridgeService.sendMessage(msg);
        }
    }

    public void ProcessCategoryListGCMessage(ResourceProto.CategoryListGCMessage msg)
    {
        // Each reply replaces the whole map; duplicate ids keep the last name.
        categoryMap = new HashMap<Integer, String>();
        List<QiNiuProto.Category> cs = msg.getCategoriesList();
        for (QiNiuProto.Category c : cs)
        {
            Log.d(TAG, "ProcessCategoryListGCMessage: " + c.getId() + " " + c.getName());
            categoryMap.put(c.getId(), c.getName());
        }
    }
}
