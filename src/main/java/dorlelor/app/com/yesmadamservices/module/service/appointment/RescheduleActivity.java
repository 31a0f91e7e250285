/*
 * Lets a customer move an existing booking to a new date and time slot, and optionally cancel it
 * instead. Intent extras carry the order, hub, category, address and pricing data, and
 * BeauticianManager is started with the provider id. Its onBeauticianSelected callback sets mSp,
 * which drives fetchDates; the calendar reply fills the date strip and auto-selects the first
 * date. onClickDate then calls fetchSlots, and the slots reply picks a default time through
 * onClickSlot, which stores the slot sid and hour in App. Pressing reschedule sends those stored
 * values in rescheduleOrder, and the reply shows a dialog that closes the screen with RESULT_OK.
 */
package dorlelor.app.com.yesmadamservices.module.service.appointment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.chatBot.activity.HelpSupportActivity;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.databinding.ActivityRescheduleBinding;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentDate;
import dorlelor.app.com.yesmadamservices.module.service.SlotsAdapter;
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot;
import dorlelor.app.com.yesmadamservices.module.service.slots.RescheduleDatesAdapter;
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi;
import dorlelor.app.com.yesmadamservices.module.service.summary.BeauticianManager;
import dorlelor.app.com.yesmadamservices.module.user.User;
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Acts as its own callback for the provider lookup, the date and slot adapters and the reschedule
 * button. All network replies arrive in onApiResult, which routes them by API name.
 */
public class RescheduleActivity extends BaseActivityOld
		implements BeauticianManager.Callback, RescheduleDatesAdapter.Callback,
		SlotsAdapter.Callback, View.OnClickListener {
	public static final String KEY_BOOKING_TIME = "KEY_BOOKING_TIME";
	public static final String KEY_BOOKING_DATE = "KEY_BOOKING_DATE";
	public static final String KEY_HUB_ID = "KEY_HUB_ID";
	public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
	public static final String KEY_ADDRESS_ID = "KEY_ADDRESS_ID";
	public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
	public static final String KEY_PER_MIN_CHARGE = "KEY_PER_MIN_CHARGE";
	public static final String KEY_TOTAL_MINUTES = "KEY_TOTAL_MINUTES";
	public static final String KEY_TOTAL_AMOUNT = "KEY_TOTAL_AMOUNT";
	public static final String KEY_SP_ID = "KEY_SP_ID";
	public static final String HELP_SUPPORT = "HELP_SUPPORT";
	public static final String RESCHEDULE_CLICK = "RESCHEDULE_CLICK";
	/**
	 * Intent extra key whose value is compared with "openCancel" to decide whether the
	 * cancel-booking option is shown.
	 */
	public static final  String CNACEL_CLICK     = "CNACEL_CLICK";

	/**
	 * Boolean extra that switches the screen into the cancel flow, hiding the slot display and
	 * showing the cancel container.
	 */
	public static final String CANCEL = "CANCEL";
	/**
	 * Holds the same key text as CNACEL_CLICK, so either constant reads the same extra.
	 */
	public static final String CANCEL_CLICK = "CNACEL_CLICK";
	private AppCompatTextView vNote1;
	private AppCompatTextView vNote2;
	private View vCheckoutContainer;
	private String mOrderId;
	private String mBookingDate;
	private String mBookingTime;
	private int mPerMinCharge;
	private int mTotalMinutes;
	private int mTotalAmount;
	private String mHubId;
	private String mCategoryId;
	private String mAddressId;
	/**
	 * The date whose slots are currently loaded; findSlotsForNextDate uses it to step forward, and
	 * rescheduleOrder sends its date string.
	 */
	private AppointmentDate selectedDate;
	/**
	 * The chosen time; rescheduleOrder sends its slot text, while the sid and hour it sends come
	 * from App, set in onClickSlot.
	 */
	private SlotTimingApi.Slot.SlotTime selectedTime;
	private AppCompatTextView vDate;
	private AppCompatTextView vTime;
	private AppCompatTextView vReschedule;
	private View vSlotsContainer;
	private TextView vMonthYear;
	private RecyclerView vDates;
	private RescheduleDatesAdapter datesAdapter;
	private List<AppointmentDate> dates;
	private RecyclerView vSlots;
	private SlotsAdapter slotsAdapter;
	private List<SlotTimingApi.Slot> mSlots;
	/**
	 * Query string from the last calendar request, kept so onApiResult can rebuild the exact API
	 * name and recognise the reply.
	 */
	private String mUrlParamsForReschedule;
	private View vContainerCallOrWhatsApp;
	private View vContainerWhatsApp;
	private ActivityRescheduleBinding binding;
	/**
	 * Provider details from BeauticianManager; until it is set, fetchDates, fetchSlots and
	 * rescheduleOrder hit a NullPointerException, which each catches.
	 */
	private Objectslot mSp;

	private String reschdule,reschCancel;
	/**
	 * Result code returned to the caller when the user taps the cancel-booking container.
	 */
	public static final int RESULT_CODE_CANCEL_BOOKING = 1253;

   private boolean isApiStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_reschedule);
		setUpActionBar(R.drawable.toolbar_back);

		// Every extra below is read as a String, including the numeric ones, which are parsed
		// next.
		mOrderId = getIntent().getStringExtra(RescheduleActivity.KEY_ORDER_ID);
		mHubId = getIntent().getStringExtra(RescheduleActivity.KEY_HUB_ID);
		mCategoryId = getIntent().getStringExtra(RescheduleActivity.KEY_CATEGORY_ID);
		mAddressId = getIntent().getStringExtra(RescheduleActivity.KEY_ADDRESS_ID);
		mBookingDate = getIntent().getStringExtra(RescheduleActivity.KEY_BOOKING_DATE);
		mBookingTime = getIntent().getStringExtra(RescheduleActivity.KEY_BOOKING_TIME);
		helpSupport = getIntent().getStringExtra(RescheduleActivity.HELP_SUPPORT);
		reschdule = getIntent().getStringExtra(RescheduleActivity.RESCHEDULE_CLICK);
		reschCancel = getIntent().getStringExtra(RescheduleActivity.CNACEL_CLICK);

		// Integer.parseInt throws on a missing or non-numeric extra; the catch leaves the field at
		// 0, so later pricing maths treats it as zero.
		try {
			mTotalAmount = Integer.parseInt(getIntent().getStringExtra(RescheduleActivity.KEY_TOTAL_AMOUNT));
		} catch (Exception e) {
			Log.exception(e);
		}

		try {
			mTotalMinutes = Integer.parseInt(getIntent().getStringExtra(RescheduleActivity.KEY_TOTAL_MINUTES));
		} catch (Exception e) {
			Log.exception(e);
		}

		try {
			mPerMinCharge = Integer.parseInt(getIntent().getStringExtra(RescheduleActivity.KEY_PER_MIN_CHARGE));
		} catch (Exception e) {
			Log.exception(e);
		}

		vNote1 = findViewById(R.id.note1);
		vNote1.setVisibility(View.GONE);
		vNote2 = findViewById(R.id.note2);
		vNote2.setVisibility(View.GONE);
		vCheckoutContainer = findViewById(R.id.vCheckoutContainer);
		vCheckoutContainer.setVisibility(View.GONE);
		vDate = findViewById(R.id.vDate);
		vTime = findViewById(R.id.vTime);
		vReschedule = findViewById(R.id.vReschedule);
		// The listener is attached before the setClickable calls below, because
		// View.setOnClickListener makes the view clickable again; the grey branch relies on
		// running afterwards.
		vReschedule.setOnClickListener(this);
		vSlotsContainer = findViewById(R.id.vSlotsContainer);
		vSlotsContainer.setVisibility(View.GONE);
		binding.slots.contact.noSlot.setVisibility(View.GONE);
		vMonthYear = findViewById(R.id.vMonthYear);
		vDates = findViewById(R.id.vDates);
		datesAdapter = new RescheduleDatesAdapter(this);
		vDates.setAdapter(datesAdapter);
		vSlots = findViewById(R.id.vSlots);
		slotsAdapter = new SlotsAdapter(this);
		vSlots.setAdapter(slotsAdapter);
		binding.close.setOnClickListener(v -> finish());
		// Starts the provider lookup; its result arrives in onBeauticianSelected and starts the
		// date fetch, so nothing is loaded until then.
		BeauticianManager.init(this, getIntent().getStringExtra(RescheduleActivity.KEY_SP_ID), mOrderId, this);
		initContactUs();

		// A missing RESCHEDULE_CLICK or CNACEL_CLICK extra makes equalsIgnoreCase throw here, and
		// the catch skips everything left in this block, including the cancel listener.
		try{
			android.util.Log.e("TAG", "onCreate: "+ reschCancel );
			// Only the value "openResh" (any case) gives an active maroon button; any other value
			// greys it out and makes it unclickable.
			if(reschdule.equalsIgnoreCase("openResh")){
				vReschedule.setClickable(true);
				vReschedule.setTextColor(getColor(R.color.white));
				vReschedule.setBackgroundResource(R.drawable.bg_rectangle_solid_maroon_round_4dp);
			}

			else {
				vReschedule.setTextColor(getColor(R.color.dark_grey));
				vReschedule.setBackgroundResource(R.drawable.bg_rectangle_round_grey_background_8dp);
				vReschedule.setClickable(false);
			}

			if(reschCancel.equalsIgnoreCase("openCancel")){
				binding.cancelBookingContainer.setVisibility(View.VISIBLE);
				binding.cancelBooking.setVisibility(View.VISIBLE);
				binding.cancelBooking.setTextColor(getColor(R.color.maroon));

			}
            else{
				binding.cancelBooking.setTextColor(getColor(R.color.dark_grey));
				binding.cancelBookingContainer.setVisibility(View.GONE);
				binding.cancelBooking.setVisibility(View.GONE);
			}

			// Runs after the openCancel check, so when CANCEL is true it shows the cancel
			// container even if that check hid it.
			if(getIntent().getBooleanExtra(CANCEL,false)){
				binding.title.setText("Let's try to reschedule the appointment");
                binding.slotDisplayContainer.setVisibility(View.GONE);
				binding.cancelBookingContainer.setVisibility(View.VISIBLE);

			}
			else{
				binding.cancelBookingContainer.setVisibility(View.GONE);
				binding.slotDisplayContainer.setVisibility(View.VISIBLE);
			}

			// Cancelling is not done here; the activity returns RESULT_CODE_CANCEL_BOOKING and the
			// caller acts on it.
			binding.cancelBookingContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				   setResult(RESULT_CODE_CANCEL_BOOKING);
					finish();
				}
			});


		}catch (Exception e){
			Log.exception(e);
		}

	}

	/**
	 * Hides both contact containers at first; slotsFound(false) shows the call-or-WhatsApp
	 * container once no slot can be offered.
	 */
	private void initContactUs() {
		vContainerCallOrWhatsApp = findViewById(R.id.container_call_or_whatsapp);
		vContainerCallOrWhatsApp.setVisibility(View.GONE);
		vContainerCallOrWhatsApp = findViewById(R.id.container_call_or_whatsapp);
		vContainerCallOrWhatsApp.setVisibility(View.GONE);
		vContainerWhatsApp = findViewById(R.id.container_whats_app);
		vContainerWhatsApp.setVisibility(View.GONE);
		View vContainerCallUs = findViewById(R.id.container_call_us);
		// Opens the dialer with the support number, then posts call-us-details with the user id;
		// the reply name matches no branch in onApiResult.
		vContainerCallUs.setOnClickListener(v -> {
			Intent intent = new Intent(Intent.ACTION_DIAL,
					Uri.fromParts("tel", "+910000000000", null));
			getContext().startActivity(intent);

			HashMap<String, Object> params = ApiHelper.getBasicParams();
			params.put("userId", User.INSTANCE.getId());
			post("call-us-details", params);
		});
		vContainerWhatsApp.setOnClickListener(v -> ShareUtility.shareTextToMobile(getContext(),
				"I am not getting suitable Date/Time Slots to Complete My Booking.\nSo please Help/Call me to provide my Suitable Time slots for My Booking.",
				"+910000000000"));
	}

	/**
	 * An empty or null tag sends the request untagged; replies come back to this activity's
	 * onApiResult.
	 */
	private void callApiByPost(String apiName, HashMap<String, Object> params, String tag) {
		if (TextUtils.isEmpty(tag)) {
			new Api().post(apiName, params, this);
		} else {
			new Api().setTag(tag).post(apiName, params, this);
		}
	}

	// moves the selection to the next date when the selected one has no slots
	private void findSlotsForNextDate() {
		try {
			if (selectedDate != null && !getDates().isEmpty()
					&& !selectedDate.getDate().equals(getDates().get(getDates().size() - 1))) {
				boolean nextDateExists = false;
				for (int i = 0; i < getDates().size(); i++) {
					AppointmentDate date = getDates().get(i);
					if (date.getDate().equals(selectedDate.getDate()) && i != getDates().size() - 1) {
						date.setSelected(false);
						date = getDates().get(i + 1);
						date.setSelected(true);
						nextDateExists = true;
						if(App.getInstance().isSavedAddress()){
							Dialogs.showToast(getContext(), "No slot is available");
						}
						datesAdapter.notifyDataSetChanged();
						onClickDate(date);
						break;
					}
				}
				// Passing true keeps the loader going while the next date loads; false means the
				// list ran out and the no-slot contact view appears.
				slotsFound(nextDateExists);
				if (!nextDateExists) {
					loader(false);
				}
			} else {
				slotsFound(false);
				loader(false);
			}
		} catch (Exception e) {
			Log.exception(e);
			slotsFound(false);
			loader(false);
		}
	}

	/**
	 * If the provider's per-minute charge differs from the one passed in, mTotalAmount becomes the
	 * gap between minutes × new charge and the old total. For example, 30 minutes × 10 = 300
	 * against a total of 250 gives 50. If they are equal the total stays as it is. The new charge
	 * is then stored and the date fetch begins.
	 */
	private void processDetailsFromSp(Objectslot sp) {
		try {
			// A non-numeric charge makes valueOf throw, and the catch then skips fetchDates, so no
			// dates load.
			Integer perMinCharge = Integer.valueOf(sp.getPerMinCharge());
			if (mPerMinCharge != perMinCharge) {
				int totalPerMinCharge = mTotalMinutes * perMinCharge;
				if (totalPerMinCharge > mTotalAmount) {
					mTotalAmount = totalPerMinCharge - mTotalAmount;
				} else if (totalPerMinCharge < mTotalAmount) {
					mTotalAmount = mTotalAmount - totalPerMinCharge;
				}
				mPerMinCharge = perMinCharge;
			}

			mSp = sp;
			fetchDates();
		} catch (Exception e) {
			Log.exception(e);
		}
	}

	private void fetchDates() {
		loader(true);
		try {
				// The code parameter is sent empty; the whole string is kept in a field so the
				// reply's API name can be matched later.
				mUrlParamsForReschedule = "?oid=" + mOrderId + "&code=&id=" + mSp.getServiceTypeId() + "&serviceType=" + mSp.getIsService();

			// Posted with null params; the reply goes to the calendar branch of onApiResult.
			post("v1/calendar/for-reschedule-order" + mUrlParamsForReschedule, null);
		} catch (NullPointerException e) {
			loader(false);
		}
	}

	/**
	 * Clears the visible slots before each request, so an older date's slots are not shown while
	 * the new date loads. The hub id goes under three keys, the user id under two, and the date
	 * and order id under two each. The reply goes to the slots branch of onApiResult.
	 */
	public void fetchSlots(String date) {
		try {
			// reset slots view
			vCheckoutContainer.setVisibility(View.GONE);
			binding.slots.contact.noSlot.setVisibility(View.GONE);
			vContainerCallOrWhatsApp.setVisibility(View.GONE);
			// The list is cleared in place, and adapters reach it through getSlotss.
			getSlotss().clear();
			slotsAdapter.notifyDataSetChanged();

			HashMap<String, Object> params = ApiHelper.getBasicParams();
			params.put("categoryId", mCategoryId);
			params.put("hubIdOnAddressChange", mHubId);
			params.put("hubId", mHubId);
			params.put("hubid", mHubId);
			User user = User.INSTANCE;
			params.put("userid", user.getId());
			params.put("userId", user.getId());
			params.put("addressId", mAddressId);
			params.put("isServiceType", mSp.getIsService());

			params.put("id", mSp.getServiceTypeId());
			params.put("booking_date", date);
			params.put("order_id", mOrderId);
			params.put("date", date);
			params.put("oid", mOrderId);
			params.put("change", true);

			callApiByPost("/v1/slots/for-reschedule-order",
					params, null);
		} catch (Exception e) {
			Log.exception(e);
			loader(false);
		}
	}

	/**
	 * True means a slot reply for a date was handled: the checkout bar and slot list follow
	 * whether the list is empty. False means no date gave slots: the notes and checkout hide, and
	 * the no-slot contact panel shows. Both paths turn off the loader.
	 */
	private void slotsFound(boolean loading) {
		if (loading) {
			// Slots are found for the date
			if (!getSlotss().isEmpty()) {
				vCheckoutContainer.setVisibility(View.VISIBLE);
				vSlots.setVisibility(View.VISIBLE);
			} else {
				vCheckoutContainer.setVisibility(View.GONE);
				vSlots.setVisibility(View.GONE);
			}

			binding.slots.contact.noSlot.setVisibility(View.GONE);
			vContainerCallOrWhatsApp.setVisibility(View.GONE);
		} else {
			// no slots available for any date
			vNote1.setVisibility(View.GONE);
			vNote2.setVisibility(View.GONE);
			vCheckoutContainer.setVisibility(View.GONE);
			vSlots.setVisibility(View.GONE);
			binding.slots.contact.noSlot.setVisibility(View.VISIBLE);
			vContainerCallOrWhatsApp.setVisibility(View.VISIBLE);
		}
		loader(false);
	}

	/**
	 * Switches the WhatsApp option between enabled (black label and icon) and disabled (grey),
	 * looking up the label and icon views on each call.
	 */
	private void enableWhatsApp(boolean enable) {
		vContainerWhatsApp.setEnabled(enable);
		TextView vWhatsAppLabel = findViewById(R.id.vWhatsAppLabel);
		AppCompatImageView vWhatsAppIcon = findViewById(R.id.vWhatsAppIcon);
		Resources res = getContext().getResources();
		if (enable) {
			vWhatsAppLabel.setTextColor(res.getColor(R.color.black));
			vWhatsAppIcon.setImageResource(R.drawable.ic_whatsapp_black);
		} else {
			vWhatsAppLabel.setTextColor(res.getColor(R.color.grey2));
			vWhatsAppIcon.setImageResource(R.drawable.icon_whats_app_grey);
		}
	}

	@Override
	public String getCategoryId() {
		return mCategoryId;
	}

	/**
	 * Created on first use, and later filled in place with clear and addAll, so the same instance
	 * is returned across reloads.
	 */
	@Override
	public List<AppointmentDate> getDates() {
		if (dates == null) {
			dates = new ArrayList<>();
		}
		return dates;
	}

	@Override
	public String getHubId() {
		return mHubId;
	}

	@Override
	public List<SlotTimingApi.Slot> getSlotss() {
		if (mSlots == null) {
			mSlots = new ArrayList<>();
		}
		return mSlots;
	}

	/**
	 * Replaces the contents without replacing the list, keeping the instance returned by
	 * getSlotss.
	 */
	private void setSlots(List<SlotTimingApi.Slot> slots) {
		getSlotss().clear();
		getSlotss().addAll(slots);
	}

	/**
	 * The status argument carries the raw response body. An empty one is treated as a network
	 * failure, and the loader stops. Replies are told apart by the API name, compared ignoring
	 * case.
	 */
	@Override
	public void onApiResult(String apiName, String status, String errorMessage, Object data) {
		if (TextUtils.isEmpty(status)) {
			//Error
			loader(false);
			Dialogs.showToast(getContext(), "Servers may be temporarily down. Please try after some time");
		} else if (apiName.equalsIgnoreCase("v1/calendar") ||
				apiName.equalsIgnoreCase("v1/calendar/for-reschedule-order" + mUrlParamsForReschedule)) {
			try {
				JSONObject response = new JSONObject(status);
				String message = response.optString("message");
				String responseStatus = response.optString("status");

				if (responseStatus.equalsIgnoreCase("success")) {
					JSONArray objects = response.optJSONArray("object");
					if (objects != null && objects.length() > 0) {
						List<AppointmentDate> dates = new ArrayList<>();
						for (int i = 0; i < objects.length(); i++) {
							JSONObject object = objects.optJSONObject(i);
							String day = object.optString("day");
							String shortDay = object.optString("shortDayOne");
							String month = object.optString("shortMonth");
							String date = object.optString("date");
							Boolean isServiceType = object.optBoolean("isServiceType");
							Integer st_sid = object.optInt("st_sid");

							// Runs for each date, so the stored service id and service flag end up
							// with the last date's values.
							if(mOrderId != null){
								PreferenceHandler.writeString(getContext(), "serviceid", String.valueOf(st_sid));
								App.getInstance().setIsServices(isServiceType);
							}

							AppointmentDate appointmentDate = new AppointmentDate();
							appointmentDate.setShortDay(shortDay);
							appointmentDate.setDay(day);
							appointmentDate.setMonth(month);
							appointmentDate.setDate(date);
							dates.add(appointmentDate);
						}

						// The first date is auto-selected and sets the month-year label.
						// onClickDate then loads its slots, and the adapter is refreshed after
						// that.
						AppointmentDate currentDate = dates.get(0);
						currentDate.setSelected(true);
						vSlotsContainer.setVisibility(View.VISIBLE);
						vMonthYear.setText(currentDate.getMonth() + " " + Utils.Companion.yearOfComingMonth(currentDate.getMonth()));
						vMonthYear.setVisibility(View.VISIBLE);
						getDates().clear();
						getDates().addAll(dates);
						onClickDate(currentDate);
						datesAdapter.notifyDataSetChanged();
					} else {
						// no slots found for any date
						slotsFound(false);
					}
				} else {
					slotsFound(false);
				}
			} catch (Exception e) {
				slotsFound(false);
				Log.exception(e);
			}
		} else if (apiName.equalsIgnoreCase("v1/slots") ||
				apiName.equalsIgnoreCase("/v1/slots/for-reschedule-order")) {
			try {
				Gson gson = new Gson();
				// Gson maps the body onto SlotTimingApi. A null status or null timing lists
				// throws, and the catch moves on to the next date.
				SlotTimingApi slotTiming = gson.fromJson(status, SlotTimingApi.class);
				if (slotTiming.getStatus().equals("success")) {
					List<SlotTimingApi.Slot> timingSlots = slotTiming.getSlots();
					if (timingSlots != null && !timingSlots.isEmpty()) {
						// Slots available
						SlotTimingApi.Slot.SlotTime timeSlot = null;
						boolean timeSlotMatches = false;
						boolean normalSlotExists = false;

						// Picks the default time in three tiers. First, a timing whose text equals
						// the original booking time. Next, the first timing of the first group
						// whose heading contains "Normal". Last, the first timing of the first
						// group. An empty timing list makes get(0) throw, which the catch handles
						// by trying the next date.
						if (!TextUtils.isEmpty(mBookingTime)) {
							// 1. finding matching time slots and selecting same
							for (SlotTimingApi.Slot slot : timingSlots) {
								for (SlotTimingApi.Slot.SlotTime time : slot.getSlotTimings()) {
									String timeSlot1 = mBookingTime;
									String time1 = time.getSlot();

									if (timeSlot1.equals(time1)) {
										timeSlotMatches = true;
										timeSlot = time;
										// Clearing the booking time means the original time is
										// only reselected once; later dates fall through to the
										// other two tiers.
										mBookingTime = null;
										break;
									}
								}

								if (timeSlotMatches) {
									break;
								}
							}
						}

						if (!timeSlotMatches) {
							// 2. If matching slots does not exist selecting normal slot
							for (SlotTimingApi.Slot slot : timingSlots) {
								if (slot.getHeading().contains("Normal")) {
									normalSlotExists = true;
									// selecting first time slot from normal slot
									timeSlot = slot.getSlotTimings().get(0);
									break;
								}
							}

							if (!normalSlotExists) {
								/*
								3. If matching slots does not exist selecting first
								slot and its first time slot
								*/
								timeSlot = timingSlots.get(0).getSlotTimings().get(0);
							}
						}

						// The selection flag is set before the list is stored, and onClickSlot
						// then records the sid and hour that rescheduleOrder sends.
						timeSlot.setSelected(true);
						setSlots(timingSlots);

						onClickSlot(timeSlot);
						slotsAdapter.notifyDataSetChanged();
						slotsFound(true);
					} else {
						// find next day
						findSlotsForNextDate();
					}
				} else {
					// find next day
					findSlotsForNextDate();
				}
			} catch (Exception e) {
				// find next day
				findSlotsForNextDate();
				Log.exception(e);
			}
		}else if (apiName.equalsIgnoreCase("userapi/order/reschedule/new")) {
			try {
				JSONObject response = new JSONObject(status);
				String responseStatus = response.optString("status");
				String message = response.optString("message");

				if (responseStatus.equalsIgnoreCase("success")) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("Order Id", mOrderId);
					Analytics.getInstance().trackEvent("APPOINTMENT_RESCHEDULED", map);

					AppDialog dialog = Utility.getAppDialog(getContext(),message);
					dialog.setCallback(new AppDialog.Callback() {
						@Override
						public void onClickOk() {
							super.onClickOk();
							setResult(RESULT_OK);
							if("helpSupport".equalsIgnoreCase(helpSupport)){
								Intent intent = new Intent(getContext(), HelpSupportActivity.class);
								startActivity(intent);
							}
							else {
								finish();
							}
						}
					});

					dialog.show();
				} else {
					AppDialog appDialog = Utility.getAppDialog(getContext(),message);
					appDialog.show();
				}
			} catch (Exception e) {
				Log.exception(e);
			}
			loader(false);
		} else if(apiName.equalsIgnoreCase("prime-time/check-prime-time")){
				try {
					if(status!=null){

						JSONObject responce = new JSONObject(status);
						String statusResponce = responce.optString("status");
						String message = responce.optString("message");

						if(statusResponce.equalsIgnoreCase("success")){
							// getJSONObject and getBoolean throw when the fields are missing,
							// which lands in the catch and stops the loader.
							JSONObject object = responce.getJSONObject("object");
							boolean flag = object.getBoolean("flag");
							if(flag) {
								AppDialog dialog = Utility.getAppDialog(getContext(),message);
								dialog.setNoOfBtn(2);
								dialog.setTextBtnPositive("Yes");
								dialog.setTextBtnNegative("Dismiss");
								dialog.setCallback(new AppDialog.Callback() {
									@Override
									public void onClickPositive() {
										super.onClickPositive();
										rescheduleOrder(mOrderId);
									}
								});
								dialog.show();
							}else{
								rescheduleOrder(mOrderId);
							}
						}else{
							loader(false);
							AppDialog dialog = Utility.getAppDialog(getContext(),message);
							dialog.show();
						}
					}
				}catch (Exception e){
					Log.exception(e);
					loader(false);
				}
		}
	}

	@Override
	public void onBeauticianSelected(Objectslot sp) {
		processDetailsFromSp(sp);
	}

	@Override
	public void onClick(View v) {
		// Guards against repeated taps before the loader is shown and the request is sent.
		Utility.disableDoubleClick(v);
		if (v == vReschedule) {
			loader(true);
			rescheduleOrder(mOrderId);
		}
	}

	/**
	 * Also called from code, after the calendar reply and when stepping to the next date, not only
	 * by the adapter. A null date shows the no-slot view; otherwise the date label is set and its
	 * slots are requested.
	 */
	@Override
	public void onClickDate(AppointmentDate date) {
		selectedDate = date;
		if (selectedDate == null) {
			binding.slots.contact.noSlot.setVisibility(View.VISIBLE);
		} else {
			vDates.setVisibility(View.VISIBLE);
			loader(true);
			binding.slots.contact.noSlot.setVisibility(View.INVISIBLE);
			vSlots.setVisibility(View.GONE);
			vDate.setText(selectedDate.getDay() + " " + selectedDate.getMonth() + " " + Utils.Companion.yearOfComingMonth(selectedDate.getMonth()));
			fetchSlots(selectedDate.getDate());
		}
	}

	/**
	 * Stores the sid and hour in the App singleton, where rescheduleOrder and
	 * getPrimeTimeForReschedule read them back, and shows the slot text.
	 */
	@Override
	public void onClickSlot(SlotTimingApi.Slot.SlotTime timeSlot) {
		selectedTime = timeSlot;
		if (selectedTime == null) {
			binding.slots.contact.noSlot.setVisibility(View.VISIBLE);
		} else {
			vSlots.setVisibility(View.VISIBLE);
			binding.slots.contact.noSlot.setVisibility(View.GONE);
			App.getInstance().setSlotSid(selectedTime.getSid());
			App.getInstance().setSlotHour(selectedTime.getHour());
			vTime.setText(selectedTime.getSlot());
		}
	}

	@Override
	public void onLoader(boolean status) {
		loader(status);
	}

	@Override
	public void onSpNotFound() {
	}
	private String helpSupport;
	/**
	 * Builds the reschedule request from the App-held sid and hour, the selected date and time,
	 * and the provider's type, code, charge and rating. It also sends the same map to analytics as
	 * RESCHEDULE_BUTTON. A null selection or provider throws, and the catch logs it.
	 */
	public void rescheduleOrder(String orderIds) {
		try {
			int spid = App.getInstance().getSlotSid();
			int hour = App.getInstance().getSlotHour();
			HashMap<String, Object> map = ApiHelper.getBasicParams();
			map.put("order_id", orderIds);
			map.put("sid", spid);
			map.put("sTypeId", mSp.getServiceTypeId());
			map.put("sType", mSp.getIsService());
			map.put("hour", hour);
			map.put("booking_time", selectedTime.getSlot());
			map.put("booking_date", selectedDate.getDate());
			map.put("service_type_code", mSp.getServiceTypeCode());
			map.put("per_min_charge", mSp.getPerMinCharge());
			map.put("sp_rating", mSp.getRating());
			map.put("utf1", "");
			map.put("user_id", User.INSTANCE.getId());

			callApiByPost("userapi/order/reschedule/new", map, null);
			Analytics.getInstance().trackEvent("RESCHEDULE_BUTTON", map);
		} catch (Exception e) {
			Log.exception(e);
		}
	}

	/**
	 * Builds the prime-time check for the selected slot and date. It reads the service id, rating
	 * and code from preferences and the service flag from App; the reply is handled in
	 * onApiResult, which may then call rescheduleOrder.
	 */
	private void getPrimeTimeForReschedule(){
		try {
			HashMap<String, Object> map = ApiHelper.getBasicParams();
			map.put("isRescheduleRequest",true);
			map.put("oid", mOrderId);
			map.put("slot", selectedTime.getSlot());
			map.put("date", selectedDate.getDate());

			PreferenceHandler.readString(getContext(),"servicetype","0");
			String mServiceId = PreferenceHandler.readString(getContext(),"serviceid","");
			String mServiceRating = PreferenceHandler.readString(getContext(),"servicerating","0");
			String mServiceCode = PreferenceHandler.readString(getContext(),"servicecode","0");
			boolean serviceType = App.getInstance().isServiceType();

			map.put("service_type_code ", mServiceCode);
			map.put("is_service_type", serviceType);
			map.put("service_type_id", mServiceId);
			map.put("perMinCharge", mPerMinCharge);
			map.put("serviceProviderRating", mServiceRating);
			int spid = App.getInstance().getSlotSid();
			map.put("slotStartHour", App.getInstance().getSlotHour());
			map.put("spid", spid);

			callApiByPost("prime-time/check-prime-time",map,null);

		}catch (NullPointerException e){
			Log.exception(e);
		}
	}
}
