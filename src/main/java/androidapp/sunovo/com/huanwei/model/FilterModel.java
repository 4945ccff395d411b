/*
 * Builds category filter data from string-array resources rather than from the network. For each
 * of three filter types it derives resource names from the category id, reads a display-value
 * array and a parallel key array, and packs the types it finds into a CategoryFilter.
 * getCategoryInfo reads one four-entry array into a CategoryInfo.
 */
package androidapp.sunovo.com.huanwei.model;

import android.content.Context;
import android.content.res.Resources;

import androidapp.sunovo.com.huanwei.model.bean.CategoryFilter;
import androidapp.sunovo.com.huanwei.model.bean.CategoryInfo;

import java.util.HashMap;

public class FilterModel {
    public static final String FILTER = "_filter_";
    public static final String KEY = "_key";
    private static final String TAG = "FilterModel";
    private static FilterModel INSTANCE;
    String[] type = {"diqu", "niandai", "leixing"};
    String[] typeName = {"地区", "年代", "类型"};
    private FilterModel() {
    }

    public static synchronized FilterModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FilterModel();
        }
        return INSTANCE;
    }

    private Object getResourceValue(Resources resources, int res, String type) {
        Object obj = null;
        // Only the "array" type is handled; any other type yields null.
        if (type.equals("array")) obj = resources.getStringArray(res);
        return obj;
    }

    private Object getResourceValueByName(Context context, String name, String type) {
        name = name.trim();
        Object result = null;
        Resources res = context.getResources();
        // getIdentifier returns 0 for an unknown name, and that maps to null so callers can treat
        // a missing array as absent.
        int resId = res.getIdentifier(name, type, context.getPackageName());
        if (resId == 0) return null;
        result = getResourceValue(res, resId, type);
        return result;
    }

    public CategoryFilter getCategoryFilter(Context context, String cateId) {
        HashMap<String, String> mapChecked = new HashMap<String, String>();
        HashMap<String, String[]> mapFilterValue = new HashMap<String, String[]>();
        HashMap<String, String> mapFilterKey = new HashMap<String, String>();
        for (int i = 0; i < type.length; i++) {
            StringBuffer b1 = new StringBuffer();
            StringBuffer b2 = new StringBuffer();
            // For cateId "movie" and type "diqu" this builds "movie_filter_diqu", and the key name
            // below becomes "movie_filter_diqu_key".
            String sValue = b1.append(cateId).append(FILTER).append(type[i]).toString();
            String sKey = b2.append(cateId).append(FILTER).append(type[i]).append(KEY).toString();
            String[] sArray = (String[]) getResourceValueByName(context, sValue, "array");
            String[] sArrayKey = (String[]) getResourceValueByName(context, sKey, "array");
            if (sArray != null) {
                mapFilterValue.put(type[i], sArray);
                mapChecked.put(type[i], "");
                initKeyMap(mapFilterKey, sArray, sArrayKey);
            }
        }

        // Null when none of the three value arrays exists, so callers must handle a category that
        // has no filters.
        return mapFilterValue.size() > 0 ? new CategoryFilter(cateId, mapFilterValue, mapFilterKey, mapChecked) : null;

    }

    private void initKeyMap(HashMap<String, String> mapFilterKey, String[] sArray, String[] sArrayKey) {
        // Pairs values with keys by index, so the key array must exist and be at least as long as
        // the value array or this throws. One map serves all types, so a value repeated across
        // types keeps the key written last.
        for (int w = 0; w < sArray.length; w++) {
            mapFilterKey.put(sArray[w], sArrayKey[w]);
        }
    }

    public CategoryInfo getCategoryInfo(Context context, int cateId) {
        CategoryInfo categoryInfo = null;
        try {
            String sCateInfo = "category_id_" + cateId;
            String[] sValue = (String[]) getResourceValueByName(context, sCateInfo, "array");
            // For cateId 5 the array "category_id_5" must hold at least four entries; a missing or
            // shorter array throws, and the catch turns that into a null result.
            categoryInfo = new CategoryInfo(sValue[0], sValue[1], sValue[2], sValue[3]);
        } catch (Exception e) {

        }
        return categoryInfo;
    }
}
