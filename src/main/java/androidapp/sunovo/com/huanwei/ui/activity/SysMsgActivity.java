/*
 * Displays one message from the intent, using the list row layout msg_item as its whole content.
 */
package androidapp.sunovo.com.huanwei.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.R;
import androidapp.sunovo.com.huanwei.model.bean.SysMsg;

import com.jude.beam.expansion.NavigationBarActivity;

/**
 * One system message (the "SysMsg" extra): title, time and the whole text.
 */
public class SysMsgActivity extends NavigationBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_item);
        // The "SysMsg" extra must be present; without it msg is null and the next line throws.
        SysMsg msg = (SysMsg) getIntent().getSerializableExtra("SysMsg");
        ((TextView) findViewById(R.id.msg_title)).setText(msg.getTitle());
        ((TextView) findViewById(R.id.msg_time)).setText(msg.getCreateTime());
        ((TextView) findViewById(R.id.msg_desc)).setText(msg.getContent());
    }

    @Override
    public void initData() {
        super.initData();
        setLeftDrawable(R.mipmap.toolbar_back_black);
        // Uses the same title string as the message list screen.
        setTitle(R.string.sys_msg);
    }

    @Override
    protected void onLeftCLick() {
        finish();
    }
}
