/*
 * Edits a single-line address, prefilled with the stored place, and on OK both sends it to the
 * server and stores it locally before closing the screen.
 */
package androidapp.sunovo.com.huanwei;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidapp.sunovo.com.huanwei.model.message.PersonalProto;
import androidapp.sunovo.com.huanwei.service.NativeBridgeService;

/**
 * Edits the old profile's place: sends ChangeAddressCGMessage and stores the text under
 * COOKIE_INFO_PLACE in "config", which PersonalInfoFragment shows on resume.
 */
public class GetAddressActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText place = new EditText(this);
        place.setSingleLine();
        // An empty string is the fallback when no place is stored yet, so the field then starts
        // blank.
        place.setText(sp.getString("COOKIE_INFO_PLACE", ""));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String address = place.getText().toString().trim();
            // Text that is empty after trimming is ignored and the screen stays open; only a
            // non-blank address is sent and stored.
            if (address.isEmpty()) return;
            NativeBridgeService.sendMessage(PersonalProto.ChangeAddressCGMessage.newBuilder().setAddress(address).build());
            // commit writes synchronously, so the new place is already stored when finish() hands
            // control back to the screen that reads it.
            sp.edit().putString("COOKIE_INFO_PLACE", address).commit();
            finish();
        });
        root.addView(place);
        root.addView(ok);
        setContentView(root);
    }
}
