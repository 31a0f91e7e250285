/*
 * The screen runs as a chain of requests that are all answered in one place. onCreate checks the
 * login, wires the save and invite buttons and asks for the programme status; onApiResult then
 * picks a branch by the url of each answer. Only an enabled status leads to loadRewards, which
 * sends the three reward requests, and a successful scratch ends in loadRewards too, so the cards
 * and the total are redrawn from the server. mRewards is the one list shared by the result
 * handler, which refills it, and by RewardsAdapter, which draws from it and sends scratches back
 * through scratch.
 */
package dorlelor.app.com.yesmadamservices.module.cashkaro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.user.LoginActivity;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Cash-back rewards of the partner programme (the /cashkro endpoints). It first asks whether the
 * programme is on (is-cashkroenabled, stored as App's cash-karo flag) and closes with a message
 * when it is not. Otherwise it shows the programme details and the user's Paytm number
 * (reward-details), the amount earned (reward-amount-details) and the reward cards (rewards); an
 * unscratched card is revealed through scratch-card-response, the Paytm number for payouts is saved
 * through add-paytm-number, and "Invite" shares the text from invite-and-earn. A guest is sent to
 * log in instead.
 */
public class CashKaroActivity extends BaseActivityOld {

    private AppCompatTextView vRewardDetails, vRewardAmount;
    private EditText vPaytmNumber;
    private RecyclerView vRewards;
    /**
     * Final and refilled in place, so RewardsAdapter, which reads it on every bind and count, sees
     * the current cards; every change to it must be followed by notifyDataSetChanged.
     */
    private final List<JSONObject> mRewards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guests leave before any layout or request. The return is needed because finish() does
        // not stop this method; without it, the views would be set up and the status request sent
        // for a guest.
        if (!User.INSTANCE.isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_cash_karo);
        setUpActionBar(R.drawable.toolbar_back);

        vRewardDetails = findViewById(R.id.rewardDetails);
        vRewardAmount = findViewById(R.id.rewardAmount);
        vPaytmNumber = findViewById(R.id.paytmNumber);
        vRewards = findViewById(R.id.rewards);
        vRewards.addItemDecoration(new SpacesItemDecoration(8));
        vRewards.setAdapter(new RewardsAdapter());

        // The number is trimmed and checked before anything is sent, and an invalid one only shows
        // a dialog. The post carries the basic params plus the number, and its answer lands in the
        // add-number branch of onApiResult.
        findViewById(R.id.savePaytmNumber).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            String number = vPaytmNumber.getText().toString().trim();
            if (!Utility.isValidMobile(number)) {
                dialog("Please enter a valid 10 digit Paytm number");
                return;
            }
            HashMap<String, Object> params = ApiHelper.getBasicParams();
            params.put("paytmNumber", number);
            loader(true);
            post(WebAPIConstants.ADD_CASH_KARO_PAYTM_NUMBER, params);
        });

        // The share text is fetched on every tap, and sharing starts only when that answer reaches
        // the invite branch of onApiResult.
        findViewById(R.id.invite).setOnClickListener(v -> {
            Utility.disableDoubleClick(v);
            loader(true);
            get(WebAPIConstants.GET_CASH_KARO_INVITES, "");
        });

        // The status check comes first; reward data is requested only from its branch in
        // onApiResult, once the programme is known to be on.
        loader(true);
        get(WebAPIConstants.CASH_KARO_STATUS, "");
    }

    /**
     * Sends three independent requests, each handled by its own branch in onApiResult, so no
     * branch relies on another arriving first. It is called after an enabled status and after
     * every successful scratch.
     */
    private void loadRewards() {
        get(WebAPIConstants.GET_CASH_KARO_REWARD_DETAILS, "");
        get(WebAPIConstants.GET_CASH_KARO_REWARD_AMOUNT_DETAILS, "");
        loader(true);
        get(WebAPIConstants.GET_CASH_KARO_REWARDS_DATA, "");
    }

    /**
     * The card is identified to the server only by its id field; the revealed amount comes back in
     * the scratch branch of onApiResult.
     */
    private void scratch(JSONObject reward) {
        HashMap<String, Object> params = ApiHelper.getBasicParams();
        params.put("rewardId", reward.optString("id"));
        loader(true);
        post(WebAPIConstants.FETCH_CASH_KARO_SCRATCH_AMOUNT, params);
    }

    @Override
    public void onApiResult(String url, String response, String error, Object tag) {
        super.onApiResult(url, response, error, tag);
        // loader(false) runs for every answer before the branches, so no branch repeats it.
        loader(false);
        // A null response ends here with a toast for every endpoint, so no branch below has to
        // handle it.
        if (response == null) {
            Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any status other than success, compared without case, counts as a failure, and so
            // does a missing status.
            boolean success = "success".equalsIgnoreCase(jsonObject.optString("status"));
            String message = jsonObject.optString("message");
            // This is null when "object" is missing or is not a JSON object; the rewards-list
            // branch reads the same key as an array instead.
            JSONObject object = jsonObject.optJSONObject("object");

            if (WebAPIConstants.CASH_KARO_STATUS.equalsIgnoreCase(url)) {
                // All three must hold: a successful answer, an object, and a true status inside
                // it. A missing inner status reads as false.
                boolean enabled = success && object != null && object.optBoolean("status");
                // The flag is stored for both outcomes, not only when the programme is on.
                App.getInstance().setCashKaroEnabled(enabled);
                // When the programme is off, the dialog shows the server's message only for a
                // failed answer that has one, because || binds before ?:. For example, status
                // success with an inner status of false shows the generic text, while status error
                // with the message "Closed" shows "Closed".
                if (enabled) {
                    loadRewards();
                } else {
                    // Nothing else works while the programme is off; OK closes the screen.
                    Utility.getAppDialog(getContext(), Utils.Companion.isEmpty(message) || success ? "Rewards are not available right now" : message)
                            .setCallback(new AppDialog.Callback() {
                                @Override
                                public void onClickOk() {
                                    super.onClickOk();
                                    finish();
                                }
                            })
                            .show();
                }
            } else if (WebAPIConstants.GET_CASH_KARO_REWARD_DETAILS.equalsIgnoreCase(url)) {
                if (success && object != null) {
                    // The description is HTML and is shown as formatted text.
                    vRewardDetails.setText(Utils.Companion.fromHtml(object.optString("description")));
                    String paytmNumber = object.optString("paytmNumber");
                    // An empty number from the server leaves the field as it is, so it does not
                    // wipe what the user has typed.
                    if (!Utils.Companion.isEmpty(paytmNumber)) vPaytmNumber.setText(paytmNumber);
                }
            } else if (WebAPIConstants.GET_CASH_KARO_REWARD_AMOUNT_DETAILS.equalsIgnoreCase(url)) {
                if (success && object != null) {
                    // A missing totalAmount shows as 0.
                    vRewardAmount.setText("Total rewards earned " + getString(R.string.rs_symbol) + object.optInt("totalAmount"));
                }
            } else if (WebAPIConstants.GET_CASH_KARO_REWARDS_DATA.equalsIgnoreCase(url)) {
                // The list is cleared before parsing, so a failed or empty answer leaves no cards
                // and turns on the no-data state below.
                mRewards.clear();
                // Here "object" is an array, so it is read again with optJSONArray; the object
                // variable above is null for this answer.
                JSONArray rewards = success ? jsonObject.optJSONArray("object") : null;
                if (rewards != null) {
                    for (int i = 0; i < rewards.length(); i++) {
                        JSONObject reward = rewards.optJSONObject(i);
                        // Entries that are not objects are skipped.
                        if (reward != null) mRewards.add(reward);
                    }
                }
                // The adapter reads mRewards directly, so this call is what makes the refilled
                // list appear.
                if (vRewards.getAdapter() != null) vRewards.getAdapter().notifyDataSetChanged();
                noDataFound(mRewards.isEmpty());
            } else if (WebAPIConstants.FETCH_CASH_KARO_SCRATCH_AMOUNT.equalsIgnoreCase(url)) {
                if (success && object != null) {
                    // For example, an amount of 50 shows "You won ", then the rs_symbol string,
                    // then "50!". The card itself is redrawn only when loadRewards answers.
                    dialog("You won " + getString(R.string.rs_symbol) + object.optInt("amount") + "!");
                    // The revealed card and the new total come back with the lists.
                    loadRewards();
                } else {
                    dialog(message);
                }
            } else if (WebAPIConstants.ADD_CASH_KARO_PAYTM_NUMBER.equalsIgnoreCase(url)) {
                // The toast shows whether or not the save succeeded, and the field keeps the
                // entered number either way.
                Dialogs.showToast(getContext(), message);
            } else if (WebAPIConstants.GET_CASH_KARO_INVITES.equalsIgnoreCase(url)) {
                if (success && object != null) {
                    // The text shared is the message inside object, not the top-level message that
                    // is used for errors.
                    ShareUtility.shareText(getContext(), object.optString("message"));
                } else {
                    dialog(message);
                }
            }
        } catch (Exception e) {
            // A malformed body is only logged and shows the user nothing; loader(false) has
            // already run above.
            Log.exception(e);
        }
    }

    /**
     * A scratched card shows its amount; an unscratched one shows the Scratch button instead.
     */
    private class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cash_karo_reward, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads the shared list by position; a card without "isScratched" counts as
            // unscratched.
            JSONObject reward = mRewards.get(position);
            holder.vTitle.setText(reward.optString("title"));
            // Both branches set the visibility of both views, because a recycled row may still
            // show another card's state.
            if (reward.optBoolean("isScratched")) {
                holder.vAmount.setText(getString(R.string.rs_symbol) + reward.optInt("amount"));
                holder.vAmount.setVisibility(View.VISIBLE);
                holder.vScratch.setVisibility(View.GONE);
            } else {
                holder.vAmount.setVisibility(View.GONE);
                holder.vScratch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // The count always follows the shared list, which is why every refill of it ends with
            // notifyDataSetChanged.
            return mRewards.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AppCompatTextView vTitle, vAmount, vScratch;

            Holder(View itemView) {
                super(itemView);
                vTitle = itemView.findViewById(R.id.title);
                vAmount = itemView.findViewById(R.id.amount);
                vScratch = itemView.findViewById(R.id.scratch);
                // The listener is set once per holder and looks up its card at click time, because
                // the holder is reused for other positions.
                vScratch.setOnClickListener(v -> {
                    Utility.disableDoubleClick(v);
                    // This is -1 (NO_POSITION) when the row is no longer bound. The range check
                    // also covers a list that has shrunk since the row was drawn.
                    int position = getBindingAdapterPosition();
                    if (position < 0 || position >= mRewards.size()) return;
                    scratch(mRewards.get(position));
                });
            }
        }
    }
}
