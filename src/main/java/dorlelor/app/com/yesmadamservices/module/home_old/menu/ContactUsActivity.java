/*
 * Contact screen with three actions: phone dialling, an email to support, and the in-app help
 * chat. onCreate binds all three views to one click handler, which picks the action by comparing
 * the clicked view with the stored fields.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.chatBot.activity.HelpSupportActivity;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ContactUsActivity extends BaseActivityOld implements View.OnClickListener {

    private View vCallUs, vDropText, vChatUs;

    @Override
    public void onClick(View view) {
        Utility.disableDoubleClick(view);
        if (view == vCallUs) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+911234567890"));
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The dialer starts only if some installed app handles ACTION_DIAL. Otherwise a dialog
            // shows the number, so the user can still dial it by hand.
            if (callIntent.resolveActivity(getPackageManager()) != null) {
                getContext().startActivity(callIntent);
            } else
                Utility.getAppDialog(ContactUsActivity.this, "Please call us on +911234567890").show();
            // Each branch returns so that one click runs exactly one action.
            return;
        }
        if (view == vDropText){
            // The email body carries the logged-in user's mobile number from the User singleton,
            // which lets support identify the sender.
            String message = "My mobile number is " + User.INSTANCE.getMobile();
            ShareUtility.shareViaEmail(getContext(),"support@salon-help.example",null, message);
            return;
        }

        if(view == vChatUs){
            getContext().startActivity(new Intent(getContext(), HelpSupportActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setUpActionBar(R.drawable.toolbar_back);
        // The fields must be assigned before the listeners are set, because onClick matches the
        // clicked view by reference against these fields.
        vCallUs = findViewById(R.id.vCallUs);
        vCallUs.setOnClickListener(this);

        vDropText = findViewById(R.id.vDropText);
        vChatUs = findViewById(R.id.vChatUs);
        vDropText.setOnClickListener(this);
        vChatUs.setOnClickListener(this);
    }
}
