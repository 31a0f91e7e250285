/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object, and maps layout tag strings back to resource ids. A layout id is first converted by
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 214. getDataBinder uses that
 * number to pick one of five helper switches, each covering up to 50 numbers. The chosen helper
 * checks that the view's tag is the one expected string, then constructs the binding or throws.
 * getLayoutId runs the reverse path through InnerLayoutIdLookup, and convertBrIdToString answers
 * from InnerBrLookup; every table is filled once in a static initialiser and only read afterwards.
 */
package dorlelor.app.com.yesmadamservices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorlelor.app.com.yesmadamservices.databinding.AcitivtyFaqBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityAboutUsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityAddAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityAddressesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityAllTopicDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityAppointmentDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityBookingCancelledBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityCancelAppointmentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityChangeAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityCheckoutBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityDynamicTabsDrawerBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityFeedbackBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityFindAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityHelpBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityHelpSupportBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityHelpwithBookingBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityHomeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityHomeOldBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityHtmlWebViewBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityInvoiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityLoginBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityManageAddressesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityMoreServicesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityOtpBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityPackageBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityPrimeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityProductsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityProductsPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityProfessionalDetailBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityProfileBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityReferBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityRegistrationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityRescheduleBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySearchServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceCompletedBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceLocationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceProviderAssignedBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityServiceStartedBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityServicesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySlotsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySpLocationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySplashBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivitySummaryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityThankYouBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityThankyouDraftBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityTieUpFormBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityUpdatePhoneNumberBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityVoucherAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityVouchersBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityWalletBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityWelcomeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ActivityYoutubeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.AppointmentBookingAndPriceDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.AppointmentPostServicePicsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.AppointmentTrackBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.CallOrWhatsappBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ConsultationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ContentPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ContentProductPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.CouponContainerBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DelayPamperingSessionBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DelayPamperingSessionOnAppointmentDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogAppointmentDelayBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogCancellationInfoBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogPrimeProductsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogPrimeSuccessBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogUnhappyFeedbackBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogUserConsentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DialogWalletRedemptionPolicyBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DisposableChooserBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.DisposableInfoBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.EarnCouponActivityBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentBookingsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentBookingsOldBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentHomeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentNewOrderBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentPrimeHistoryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentPrimePlansBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentReferAndRewardsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentReferBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentRewardsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentServiceCategoriesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FragmentServicesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.FreeCouponBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.HomeBottomNotificationBarBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.HomeLastServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.HomeServiceUnavailableBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.InfoConvenienceFeeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.LayoutMenuBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.LoginBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.NoNetworkBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.OtpInputBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.PaymentProductsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.PrimeContentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ReferServiceProviderBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ReferralCodePaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAccountBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowActivePlanBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAllTopicBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentDateBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentDetailBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentPostPicBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowAppointmentServiceDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowBenefitBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowBookedServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowBookingBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowChangeAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowCheckoutSlotTimeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowDeeplinkedBannersBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowEarnCouponBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowEstimatedServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowFaqBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowFreeCouponBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowHelpRelatedBookingBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowHomeBannerBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowHomeCartBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowHomeCategoryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowHomeProductCategoryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowLastThreeBookingBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowManageAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowNewLauchBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowOffersBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowOrderDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPackageHeadingBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPackageServiceProductBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPackageTitleBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentModeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentModeDescriptionDataBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentProductBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPaymentSummaryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPopularSearchBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPrimePlanBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowPrimeProductsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductBannerBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductCategoriesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductCategoryDetailBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductInfoBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductSubCategoryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductsContentBannersBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowProductsContentCategoriesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowReasonBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowRecommendedServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowReferProfessionalBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowRewardBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowSearchAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowSearchServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowServiceLocationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowServicesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowServicesMenuBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowSlotBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowSlotTimingBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowSpBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowSummaryServiceBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowTestimonialBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowThanksCarouselBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowTipBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowVouchersBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.RowWalletRedemptionPolicyAmountBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServicePaymentModeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServicePaymentPrimeMembershipBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServicePaymentProductsSummaryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServicePaymentRedeemWalletBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServicePaymentSummaryBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServicePaymentTipBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ServiceSummaryProductCostInfoBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetAddProfessionalBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetChangeAddressBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetCouponAppliedBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetCouponBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetDeleteConfirmationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetFreeCouponBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetFreeCouponTcBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetGuideBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetHealthAndSafetyBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetHomeCategoriesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetLoginBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetPackageServicesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetPaymentModesBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetPaymentModesTcBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetPriceBreakupBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetPrimeBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetProductDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetProductMenuBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetReferProfessionalBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetServicesMenuBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetSpDetailsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetSummaryCalculationsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetVoucherPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SheetWentWrongBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SignUpBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SlotsBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SlotsNotAvailableBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SnackUpdateBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SpVaccinationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.SuggestionPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ThanksAlertBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ThanksBannersBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ThanksConfirmationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ThanksConsultationBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ThanksDonateBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ThanksOrderTrackBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ToolbarBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ToolbarWithAppbarBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.VoiceInstructionsPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.WhatsAppOptInPaymentBindingImpl;
import dorlelor.app.com.yesmadamservices.databinding.ZeroProductBindingImpl;

/**
 * Overrides the DataBinderMapper callbacks for this module's layouts and returns null for any
 * layout id it does not know, so other mappers can answer for those. Supporting one more layout
 * needs five matching edits: the import, a LAYOUT_ constant, a put in the static block, a case in
 * the helper chosen by (id - 1) / 50, and an entry in InnerLayoutIdLookup. If any one is missing,
 * that layout either gets no binding or throws on a tag mismatch.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this mapper". Renumbering from 0 would make the
   * first layout indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACITIVTYFAQ = 1;

  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESSES = 4;

  private static final int LAYOUT_ACTIVITYALLTOPICDETAILS = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBOOKINGCANCELLED = 7;

  private static final int LAYOUT_ACTIVITYCANCELAPPOINTMENT = 8;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 9;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 10;

  private static final int LAYOUT_ACTIVITYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYDYNAMICTABSDRAWER = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFINDADDRESS = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 16;

  private static final int LAYOUT_ACTIVITYHELPWITHBOOKING = 17;

  private static final int LAYOUT_ACTIVITYHOME = 18;

  private static final int LAYOUT_ACTIVITYHOMEOLD = 19;

  private static final int LAYOUT_ACTIVITYHTMLWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYINVOICE = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMANAGEADDRESSES = 23;

  private static final int LAYOUT_ACTIVITYMORESERVICES = 24;

  private static final int LAYOUT_ACTIVITYOTP = 25;

  private static final int LAYOUT_ACTIVITYPACKAGE = 26;

  private static final int LAYOUT_ACTIVITYPAYMENT = 27;

  private static final int LAYOUT_ACTIVITYPRIME = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTSPAYMENT = 30;

  private static final int LAYOUT_ACTIVITYPROFESSIONALDETAIL = 31;

  private static final int LAYOUT_ACTIVITYPROFILE = 32;

  private static final int LAYOUT_ACTIVITYREFER = 33;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 34;

  private static final int LAYOUT_ACTIVITYRESCHEDULE = 35;

  private static final int LAYOUT_ACTIVITYSEARCHSERVICE = 36;

  private static final int LAYOUT_ACTIVITYSERVICECOMPLETED = 37;

  private static final int LAYOUT_ACTIVITYSERVICEDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSERVICELOCATION = 39;

  private static final int LAYOUT_ACTIVITYSERVICEPROVIDERASSIGNED = 40;

  private static final int LAYOUT_ACTIVITYSERVICESTARTED = 41;

  private static final int LAYOUT_ACTIVITYSERVICES = 42;

  private static final int LAYOUT_ACTIVITYSLOTS = 43;

  private static final int LAYOUT_ACTIVITYSPLOCATION = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYSUMMARY = 46;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 47;

  private static final int LAYOUT_ACTIVITYTHANKYOUDRAFT = 48;

  private static final int LAYOUT_ACTIVITYTIEUPFORM = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 = 0, so this layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYUPDATEPHONENUMBER = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1. If a constant is moved across this
   * boundary, its case must also move to the other helper, or the lookup reaches a switch with no
   * matching case and returns null.
   */
  private static final int LAYOUT_ACTIVITYVOUCHERADDRESS = 51;

  private static final int LAYOUT_ACTIVITYVOUCHERS = 52;

  private static final int LAYOUT_ACTIVITYWALLET = 53;

  private static final int LAYOUT_ACTIVITYWELCOME = 54;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 55;

  private static final int LAYOUT_APPOINTMENTBOOKINGANDPRICEDETAILS = 56;

  private static final int LAYOUT_APPOINTMENTPOSTSERVICEPICS = 57;

  private static final int LAYOUT_APPOINTMENTTRACK = 58;

  private static final int LAYOUT_CALLORWHATSAPP = 59;

  private static final int LAYOUT_CONSULTATION = 60;

  private static final int LAYOUT_CONTENTPAYMENT = 61;

  private static final int LAYOUT_CONTENTPRODUCTPAYMENT = 62;

  private static final int LAYOUT_COUPONCONTAINER = 63;

  private static final int LAYOUT_DELAYPAMPERINGSESSION = 64;

  private static final int LAYOUT_DELAYPAMPERINGSESSIONONAPPOINTMENTDETAILS = 65;

  private static final int LAYOUT_DIALOGAPPOINTMENTDELAY = 66;

  private static final int LAYOUT_DIALOGCANCELLATIONINFO = 67;

  private static final int LAYOUT_DIALOGPRIMEPRODUCTS = 68;

  private static final int LAYOUT_DIALOGPRIMESUCCESS = 69;

  private static final int LAYOUT_DIALOGUNHAPPYFEEDBACK = 70;

  private static final int LAYOUT_DIALOGUSERCONSENT = 71;

  private static final int LAYOUT_DIALOGWALLETREDEMPTIONPOLICY = 72;

  private static final int LAYOUT_DISPOSABLECHOOSER = 73;

  private static final int LAYOUT_DISPOSABLEINFO = 74;

  private static final int LAYOUT_EARNCOUPONACTIVITY = 75;

  private static final int LAYOUT_FRAGMENTBOOKINGS = 76;

  private static final int LAYOUT_FRAGMENTBOOKINGSOLD = 77;

  private static final int LAYOUT_FRAGMENTHOME = 78;

  private static final int LAYOUT_FRAGMENTNEWORDER = 79;

  private static final int LAYOUT_FRAGMENTPRIMEHISTORY = 80;

  private static final int LAYOUT_FRAGMENTPRIMEPLANS = 81;

  /**
   * fragment_refer takes 82 and fragment_refer_and_rewards takes 83, following the layout names,
   * although the import list puts FragmentReferAndRewardsBindingImpl first. The numbers run in the
   * same order as the put calls in the static block, not the imports.
   */
  private static final int LAYOUT_FRAGMENTREFER = 82;

  private static final int LAYOUT_FRAGMENTREFERANDREWARDS = 83;

  private static final int LAYOUT_FRAGMENTREWARDS = 84;

  private static final int LAYOUT_FRAGMENTSERVICECATEGORIES = 85;

  private static final int LAYOUT_FRAGMENTSERVICES = 86;

  private static final int LAYOUT_FREECOUPON = 87;

  private static final int LAYOUT_HOMEBOTTOMNOTIFICATIONBAR = 88;

  private static final int LAYOUT_HOMELASTSERVICE = 89;

  private static final int LAYOUT_HOMESERVICEUNAVAILABLE = 90;

  private static final int LAYOUT_INFOCONVENIENCEFEE = 91;

  private static final int LAYOUT_LAYOUTMENU = 92;

  private static final int LAYOUT_LOGIN = 93;

  private static final int LAYOUT_NONETWORK = 94;

  private static final int LAYOUT_OTPINPUT = 95;

  private static final int LAYOUT_PAYMENTPRODUCTS = 96;

  private static final int LAYOUT_PRIMECONTENT = 97;

  private static final int LAYOUT_QUANTITYMANAGEMENT = 98;

  private static final int LAYOUT_RECENTBOOKINGS = 99;

  /**
   * Last number of the second group: (100 - 1) / 50 = 1, so it belongs to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_REFERSERVICEPROVIDER = 100;

  /**
   * First number of the third group: (101 - 1) / 50 = 2, so it is built in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_REFERRALCODEPAYMENT = 101;

  private static final int LAYOUT_ROWACCOUNT = 102;

  private static final int LAYOUT_ROWACTIVEPLAN = 103;

  private static final int LAYOUT_ROWADDRESS = 104;

  private static final int LAYOUT_ROWALLTOPIC = 105;

  private static final int LAYOUT_ROWAPPOINTMENT = 106;

  private static final int LAYOUT_ROWAPPOINTMENTDATE = 107;

  private static final int LAYOUT_ROWAPPOINTMENTDETAIL = 108;

  private static final int LAYOUT_ROWAPPOINTMENTPOSTPIC = 109;

  private static final int LAYOUT_ROWAPPOINTMENTSERVICEDETAILS = 110;

  private static final int LAYOUT_ROWBENEFIT = 111;

  private static final int LAYOUT_ROWBOOKEDSERVICE = 112;

  private static final int LAYOUT_ROWBOOKING = 113;

  private static final int LAYOUT_ROWCHANGEADDRESS = 114;

  private static final int LAYOUT_ROWCHECKOUTSLOTTIME = 115;

  private static final int LAYOUT_ROWDEEPLINKEDBANNERS = 116;

  private static final int LAYOUT_ROWEARNCOUPON = 117;

  private static final int LAYOUT_ROWESTIMATEDSERVICE = 118;

  private static final int LAYOUT_ROWFAQ = 119;

  private static final int LAYOUT_ROWFREECOUPON = 120;

  private static final int LAYOUT_ROWHELPRELATEDBOOKING = 121;

  private static final int LAYOUT_ROWHOMEBANNER = 122;

  private static final int LAYOUT_ROWHOMECART = 123;

  private static final int LAYOUT_ROWHOMECATEGORY = 124;

  private static final int LAYOUT_ROWHOMEPRODUCTCATEGORY = 125;

  private static final int LAYOUT_ROWLASTTHREEBOOKING = 126;

  private static final int LAYOUT_ROWMANAGEADDRESS = 127;

  private static final int LAYOUT_ROWNEWLAUCH = 128;

  private static final int LAYOUT_ROWOFFERS = 129;

  private static final int LAYOUT_ROWORDERDETAILS = 130;

  private static final int LAYOUT_ROWPACKAGEHEADING = 131;

  private static final int LAYOUT_ROWPACKAGESERVICEPRODUCT = 132;

  private static final int LAYOUT_ROWPACKAGETITLE = 133;

  private static final int LAYOUT_ROWPAYMENTMODE = 134;

  private static final int LAYOUT_ROWPAYMENTMODEDESCRIPTIONDATA = 135;

  private static final int LAYOUT_ROWPAYMENTPRODUCT = 136;

  private static final int LAYOUT_ROWPAYMENTSUMMARY = 137;

  private static final int LAYOUT_ROWPOPULARSEARCH = 138;

  private static final int LAYOUT_ROWPRIMEPLAN = 139;

  private static final int LAYOUT_ROWPRIMEPRODUCTS = 140;

  /**
   * row_product gets 141 and row_product_banner 142, in layout-name order, while the imports list
   * RowProductBannerBindingImpl before RowProductBindingImpl.
   */
  private static final int LAYOUT_ROWPRODUCT = 141;

  private static final int LAYOUT_ROWPRODUCTBANNER = 142;

  private static final int LAYOUT_ROWPRODUCTCATEGORIES = 143;

  private static final int LAYOUT_ROWPRODUCTCATEGORYDETAIL = 144;

  private static final int LAYOUT_ROWPRODUCTINFO = 145;

  private static final int LAYOUT_ROWPRODUCTSUBCATEGORY = 146;

  private static final int LAYOUT_ROWPRODUCTSCONTENTBANNERS = 147;

  private static final int LAYOUT_ROWPRODUCTSCONTENTCATEGORIES = 148;

  private static final int LAYOUT_ROWREASON = 149;

  /**
   * Last number of the third group: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROWRECOMMENDEDSERVICE = 150;

  /**
   * First number of the fourth group: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ROWREFERPROFESSIONAL = 151;

  private static final int LAYOUT_ROWREWARD = 152;

  private static final int LAYOUT_ROWSEARCHADDRESS = 153;

  private static final int LAYOUT_ROWSEARCHSERVICE = 154;

  private static final int LAYOUT_ROWSERVICELOCATION = 155;

  private static final int LAYOUT_ROWSERVICES = 156;

  private static final int LAYOUT_ROWSERVICESMENU = 157;

  private static final int LAYOUT_ROWSLOT = 158;

  private static final int LAYOUT_ROWSLOTTIMING = 159;

  private static final int LAYOUT_ROWSP = 160;

  private static final int LAYOUT_ROWSUMMARYSERVICE = 161;

  private static final int LAYOUT_ROWTESTIMONIAL = 162;

  private static final int LAYOUT_ROWTHANKSCAROUSEL = 163;

  private static final int LAYOUT_ROWTIP = 164;

  private static final int LAYOUT_ROWVOUCHERS = 165;

  private static final int LAYOUT_ROWWALLETREDEMPTIONPOLICYAMOUNT = 166;

  private static final int LAYOUT_SERVICEPAYMENTMODE = 167;

  private static final int LAYOUT_SERVICEPAYMENTPRIMEMEMBERSHIP = 168;

  private static final int LAYOUT_SERVICEPAYMENTPRODUCTSSUMMARY = 169;

  private static final int LAYOUT_SERVICEPAYMENTREDEEMWALLET = 170;

  private static final int LAYOUT_SERVICEPAYMENTSUMMARY = 171;

  private static final int LAYOUT_SERVICEPAYMENTTIP = 172;

  private static final int LAYOUT_SERVICESUMMARYPRODUCTCOSTINFO = 173;

  private static final int LAYOUT_SHEETADDPROFESSIONAL = 174;

  private static final int LAYOUT_SHEETCHANGEADDRESS = 175;

  /**
   * sheet_coupon (176) comes before sheet_coupon_applied (177), matching the order of the put
   * calls rather than the import order.
   */
  private static final int LAYOUT_SHEETCOUPON = 176;

  private static final int LAYOUT_SHEETCOUPONAPPLIED = 177;

  private static final int LAYOUT_SHEETDELETECONFIRMATION = 178;

  private static final int LAYOUT_SHEETFREECOUPON = 179;

  private static final int LAYOUT_SHEETFREECOUPONTC = 180;

  private static final int LAYOUT_SHEETGUIDE = 181;

  private static final int LAYOUT_SHEETHEALTHANDSAFETY = 182;

  private static final int LAYOUT_SHEETHOMECATEGORIES = 183;

  private static final int LAYOUT_SHEETLOGIN = 184;

  private static final int LAYOUT_SHEETPACKAGESERVICES = 185;

  private static final int LAYOUT_SHEETPAYMENTMODES = 186;

  private static final int LAYOUT_SHEETPAYMENTMODESTC = 187;

  private static final int LAYOUT_SHEETPRICEBREAKUP = 188;

  private static final int LAYOUT_SHEETPRIME = 189;

  private static final int LAYOUT_SHEETPRODUCTDETAILS = 190;

  private static final int LAYOUT_SHEETPRODUCTMENU = 191;

  private static final int LAYOUT_SHEETREFERPROFESSIONAL = 192;

  private static final int LAYOUT_SHEETSERVICESMENU = 193;

  private static final int LAYOUT_SHEETSPDETAILS = 194;

  private static final int LAYOUT_SHEETSUMMARYCALCULATIONS = 195;

  private static final int LAYOUT_SHEETVOUCHERPAYMENT = 196;

  private static final int LAYOUT_SHEETWENTWRONG = 197;

  private static final int LAYOUT_SIGNUP = 198;

  /**
   * The layout resource for this constant is named slots_, with a trailing underscore. Its
   * expected tag therefore has two underscores before the 0, as "layout/slots__0".
   */
  private static final int LAYOUT_SLOTS = 199;

  /**
   * Last number of the fourth group: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SLOTSNOTAVAILABLE = 200;

  /**
   * First number of the fifth group: (201 - 1) / 50 = 4, handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_SNACKUPDATE = 201;

  private static final int LAYOUT_SPVACCINATION = 202;

  private static final int LAYOUT_SUGGESTIONPAYMENT = 203;

  private static final int LAYOUT_THANKSALERT = 204;

  private static final int LAYOUT_THANKSBANNERS = 205;

  private static final int LAYOUT_THANKSCONFIRMATION = 206;

  private static final int LAYOUT_THANKSCONSULTATION = 207;

  private static final int LAYOUT_THANKSDONATE = 208;

  private static final int LAYOUT_THANKSORDERTRACK = 209;

  private static final int LAYOUT_TOOLBAR = 210;

  private static final int LAYOUT_TOOLBARWITHAPPBAR = 211;

  private static final int LAYOUT_VOICEINSTRUCTIONSPAYMENT = 212;

  private static final int LAYOUT_WHATSAPPOPTINPAYMENT = 213;

  /**
   * Highest internal number. (214 - 1) / 50 = 4 is the largest helper index getDataBinder can
   * compute, so no sixth helper is needed until a number passes 250.
   */
  private static final int LAYOUT_ZEROPRODUCT = 214;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 214. The 214 passed in
   * is only the starting capacity and equals the number of put calls below. getDataBinder reads
   * this table on every call, and a missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // Each put pairs a layout resource id with the constant of the same layout. A layout left out
    // here is never bound by getDataBinder even if its case exists, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivty_faq, LAYOUT_ACITIVTYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses, LAYOUT_ACTIVITYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_topic_details, LAYOUT_ACTIVITYALLTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_details, LAYOUT_ACTIVITYAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_cancelled, LAYOUT_ACTIVITYBOOKINGCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_appointment, LAYOUT_ACTIVITYCANCELAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_tabs_drawer, LAYOUT_ACTIVITYDYNAMICTABSDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_address, LAYOUT_ACTIVITYFINDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpwith_booking, LAYOUT_ACTIVITYHELPWITHBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_old, LAYOUT_ACTIVITYHOMEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_web_view, LAYOUT_ACTIVITYHTMLWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_addresses, LAYOUT_ACTIVITYMANAGEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_services, LAYOUT_ACTIVITYMORESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime, LAYOUT_ACTIVITYPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products_payment, LAYOUT_ACTIVITYPRODUCTSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_professional_detail, LAYOUT_ACTIVITYPROFESSIONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer, LAYOUT_ACTIVITYREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reschedule, LAYOUT_ACTIVITYRESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_service, LAYOUT_ACTIVITYSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_completed, LAYOUT_ACTIVITYSERVICECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_details, LAYOUT_ACTIVITYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_location, LAYOUT_ACTIVITYSERVICELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_provider_assigned, LAYOUT_ACTIVITYSERVICEPROVIDERASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_started, LAYOUT_ACTIVITYSERVICESTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services, LAYOUT_ACTIVITYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slots, LAYOUT_ACTIVITYSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sp_location, LAYOUT_ACTIVITYSPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thankyou_draft, LAYOUT_ACTIVITYTHANKYOUDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tie_up_form, LAYOUT_ACTIVITYTIEUPFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone_number, LAYOUT_ACTIVITYUPDATEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_address, LAYOUT_ACTIVITYVOUCHERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vouchers, LAYOUT_ACTIVITYVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_booking_and_price_details, LAYOUT_APPOINTMENTBOOKINGANDPRICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_post_service_pics, LAYOUT_APPOINTMENTPOSTSERVICEPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_track, LAYOUT_APPOINTMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_or_whatsapp, LAYOUT_CALLORWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation, LAYOUT_CONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_payment, LAYOUT_CONTENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_payment, LAYOUT_CONTENTPRODUCTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_container, LAYOUT_COUPONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delay_pampering_session, LAYOUT_DELAYPAMPERINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delay_pampering_session_on_appointment_details, LAYOUT_DELAYPAMPERINGSESSIONONAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment_delay, LAYOUT_DIALOGAPPOINTMENTDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation_info, LAYOUT_DIALOGCANCELLATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prime_products, LAYOUT_DIALOGPRIMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prime_success, LAYOUT_DIALOGPRIMESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unhappy_feedback, LAYOUT_DIALOGUNHAPPYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_consent, LAYOUT_DIALOGUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallet_redemption_policy, LAYOUT_DIALOGWALLETREDEMPTIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disposable_chooser, LAYOUT_DISPOSABLECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disposable_info, LAYOUT_DISPOSABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_coupon_activity, LAYOUT_EARNCOUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookings, LAYOUT_FRAGMENTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookings_old, LAYOUT_FRAGMENTBOOKINGSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_order, LAYOUT_FRAGMENTNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_history, LAYOUT_FRAGMENTPRIMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prime_plans, LAYOUT_FRAGMENTPRIMEPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer, LAYOUT_FRAGMENTREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_and_rewards, LAYOUT_FRAGMENTREFERANDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_categories, LAYOUT_FRAGMENTSERVICECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_coupon, LAYOUT_FREECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_notification_bar, LAYOUT_HOMEBOTTOMNOTIFICATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_last_service, LAYOUT_HOMELASTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_service_unavailable, LAYOUT_HOMESERVICEUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_convenience_fee, LAYOUT_INFOCONVENIENCEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu, LAYOUT_LAYOUTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network, LAYOUT_NONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_input, LAYOUT_OTPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_products, LAYOUT_PAYMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_content, LAYOUT_PRIMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_management, LAYOUT_QUANTITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_bookings, LAYOUT_RECENTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_service_provider, LAYOUT_REFERSERVICEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_code_payment, LAYOUT_REFERRALCODEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account, LAYOUT_ROWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_active_plan, LAYOUT_ROWACTIVEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_topic, LAYOUT_ROWALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment, LAYOUT_ROWAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment_date, LAYOUT_ROWAPPOINTMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment_detail, LAYOUT_ROWAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment_post_pic, LAYOUT_ROWAPPOINTMENTPOSTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_appointment_service_details, LAYOUT_ROWAPPOINTMENTSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_benefit, LAYOUT_ROWBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booked_service, LAYOUT_ROWBOOKEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking, LAYOUT_ROWBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_change_address, LAYOUT_ROWCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_checkout_slot_time, LAYOUT_ROWCHECKOUTSLOTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deeplinked_banners, LAYOUT_ROWDEEPLINKEDBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_earn_coupon, LAYOUT_ROWEARNCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_estimated_service, LAYOUT_ROWESTIMATEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq, LAYOUT_ROWFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_free_coupon, LAYOUT_ROWFREECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help_related_booking, LAYOUT_ROWHELPRELATEDBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_banner, LAYOUT_ROWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_cart, LAYOUT_ROWHOMECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_category, LAYOUT_ROWHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_product_category, LAYOUT_ROWHOMEPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_last_three_booking, LAYOUT_ROWLASTTHREEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manage_address, LAYOUT_ROWMANAGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_lauch, LAYOUT_ROWNEWLAUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offers, LAYOUT_ROWOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_details, LAYOUT_ROWORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_heading, LAYOUT_ROWPACKAGEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_service_product, LAYOUT_ROWPACKAGESERVICEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_title, LAYOUT_ROWPACKAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_mode, LAYOUT_ROWPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_mode_description_data, LAYOUT_ROWPAYMENTMODEDESCRIPTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_product, LAYOUT_ROWPAYMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_summary, LAYOUT_ROWPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_popular_search, LAYOUT_ROWPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_prime_plan, LAYOUT_ROWPRIMEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_prime_products, LAYOUT_ROWPRIMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_banner, LAYOUT_ROWPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_categories, LAYOUT_ROWPRODUCTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_category_detail, LAYOUT_ROWPRODUCTCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_info, LAYOUT_ROWPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_sub_category, LAYOUT_ROWPRODUCTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_products_content_banners, LAYOUT_ROWPRODUCTSCONTENTBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_products_content_categories, LAYOUT_ROWPRODUCTSCONTENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reason, LAYOUT_ROWREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recommended_service, LAYOUT_ROWRECOMMENDEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_refer_professional, LAYOUT_ROWREFERPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reward, LAYOUT_ROWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_address, LAYOUT_ROWSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_service, LAYOUT_ROWSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service_location, LAYOUT_ROWSERVICELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_services, LAYOUT_ROWSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_services_menu, LAYOUT_ROWSERVICESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slot, LAYOUT_ROWSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slot_timing, LAYOUT_ROWSLOTTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sp, LAYOUT_ROWSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_service, LAYOUT_ROWSUMMARYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_testimonial, LAYOUT_ROWTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thanks_carousel, LAYOUT_ROWTHANKSCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tip, LAYOUT_ROWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vouchers, LAYOUT_ROWVOUCHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_redemption_policy_amount, LAYOUT_ROWWALLETREDEMPTIONPOLICYAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_payment_mode, LAYOUT_SERVICEPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_payment_prime_membership, LAYOUT_SERVICEPAYMENTPRIMEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_payment_products_summary, LAYOUT_SERVICEPAYMENTPRODUCTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_payment_redeem_wallet, LAYOUT_SERVICEPAYMENTREDEEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_payment_summary, LAYOUT_SERVICEPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_payment_tip, LAYOUT_SERVICEPAYMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_summary_product_cost_info, LAYOUT_SERVICESUMMARYPRODUCTCOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_add_professional, LAYOUT_SHEETADDPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_change_address, LAYOUT_SHEETCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_coupon, LAYOUT_SHEETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_coupon_applied, LAYOUT_SHEETCOUPONAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_delete_confirmation, LAYOUT_SHEETDELETECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_free_coupon, LAYOUT_SHEETFREECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_free_coupon_tc, LAYOUT_SHEETFREECOUPONTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_guide, LAYOUT_SHEETGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_health_and_safety, LAYOUT_SHEETHEALTHANDSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_home_categories, LAYOUT_SHEETHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_login, LAYOUT_SHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_package_services, LAYOUT_SHEETPACKAGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_payment_modes, LAYOUT_SHEETPAYMENTMODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_payment_modes_tc, LAYOUT_SHEETPAYMENTMODESTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_price_breakup, LAYOUT_SHEETPRICEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_prime, LAYOUT_SHEETPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_product_details, LAYOUT_SHEETPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_product_menu, LAYOUT_SHEETPRODUCTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_refer_professional, LAYOUT_SHEETREFERPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_services_menu, LAYOUT_SHEETSERVICESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_sp_details, LAYOUT_SHEETSPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_summary_calculations, LAYOUT_SHEETSUMMARYCALCULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_voucher_payment, LAYOUT_SHEETVOUCHERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_went_wrong, LAYOUT_SHEETWENTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up, LAYOUT_SIGNUP);
    // The resource field is slots_, so the underscore-free constant name LAYOUT_SLOTS is the one
    // place where constant and layout name differ by more than underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slots_, LAYOUT_SLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slots_not_available, LAYOUT_SLOTSNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_update, LAYOUT_SNACKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_vaccination, LAYOUT_SPVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_payment, LAYOUT_SUGGESTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_alert, LAYOUT_THANKSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_banners, LAYOUT_THANKSBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_confirmation, LAYOUT_THANKSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_consultation, LAYOUT_THANKSCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_donate, LAYOUT_THANKSDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thanks_order_track, LAYOUT_THANKSORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_appbar, LAYOUT_TOOLBARWITHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_instructions_payment, LAYOUT_VOICEINSTRUCTIONSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_app_opt_in_payment, LAYOUT_WHATSAPPOPTINPAYMENT);
    // Final entry, number 214. The count of puts must stay equal to the highest constant for the
    // numbering to remain dense with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zero_product, LAYOUT_ZEROPRODUCT);
  }

  /**
   * Builds bindings for internal numbers 1 to 50, the group getDataBinder selects with index 0.
   * The caller has already checked that tag is non-null. Each case either returns a new binding
   * for an exactly matching tag or throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 1, the lowest: (1 - 1) / 50 = 0 routes it to this helper.
      case  LAYOUT_ACITIVTYFAQ: {
        // Calling equals on the string literal means a tag of another type, such as an Integer,
        // compares false and falls through to the throw. A null tag never arrives, because
        // getDataBinder rejects it first.
        if ("layout/acitivty_faq_0".equals(tag)) {
          // The new binding receives the caller's bindingComponent and the tagged root view
          // unchanged; this mapper keeps no reference to either.
          return new AcitivtyFaqBindingImpl(bindingComponent, view);
        }
        // A known layout with the wrong tag raises an error instead of returning null, so a
        // mismatch between layout id and root view is reported at once. The received tag is added
        // to the message through string concatenation.
        throw new IllegalArgumentException("The tag for acitivty_faq is invalid. Received: " + tag);
      }
      // Number 2: (2 - 1) / 50 = 0, so group 0; only the exact tag is accepted.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Number 3, reached here because (3 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Number 4: (4 - 1) / 50 = 0; any other tag on the root view throws.
      case  LAYOUT_ACTIVITYADDRESSES: {
        if ("layout/activity_addresses_0".equals(tag)) {
          return new ActivityAddressesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
      }
      // Number 5, group (5 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYALLTOPICDETAILS: {
        if ("layout/activity_all_topic_details_0".equals(tag)) {
          return new ActivityAllTopicDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_topic_details is invalid. Received: " + tag);
      }
      // Number 6: (6 - 1) / 50 = 0, so this helper builds it.
      case  LAYOUT_ACTIVITYAPPOINTMENTDETAILS: {
        if ("layout/activity_appointment_details_0".equals(tag)) {
          return new ActivityAppointmentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_details is invalid. Received: " + tag);
      }
      // Number 7, routed here since (7 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYBOOKINGCANCELLED: {
        if ("layout/activity_booking_cancelled_0".equals(tag)) {
          return new ActivityBookingCancelledBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_cancelled is invalid. Received: " + tag);
      }
      // Number 8: (8 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCANCELAPPOINTMENT: {
        if ("layout/activity_cancel_appointment_0".equals(tag)) {
          return new ActivityCancelAppointmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_appointment is invalid. Received: " + tag);
      }
      // Number 9, group 0 because (9 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new ActivityChangeAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
      }
      // Number 10: (10 - 1) / 50 = 0; a mismatched tag throws instead of returning null.
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      // Number 11, reached as (11 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      // Number 12: (12 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYDYNAMICTABSDRAWER: {
        if ("layout/activity_dynamic_tabs_drawer_0".equals(tag)) {
          return new ActivityDynamicTabsDrawerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_tabs_drawer is invalid. Received: " + tag);
      }
      // Number 13, group (13 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Number 14: (14 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFINDADDRESS: {
        if ("layout/activity_find_address_0".equals(tag)) {
          return new ActivityFindAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_address is invalid. Received: " + tag);
      }
      // Number 15, routed here because (15 - 1) / 50 = 0. The case just below,
      // activity_help_support, is a separate layout and needs its own tag.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // Number 16: (16 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHELPSUPPORT: {
        if ("layout/activity_help_support_0".equals(tag)) {
          return new ActivityHelpSupportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
      }
      // Number 17, group 0 since (17 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHELPWITHBOOKING: {
        if ("layout/activity_helpwith_booking_0".equals(tag)) {
          return new ActivityHelpwithBookingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_helpwith_booking is invalid. Received: " + tag);
      }
      // Number 18: (18 - 1) / 50 = 0. The tag must match exactly, so the activity_home_old tag in
      // the next case is rejected here.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Number 19, reached because (19 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHOMEOLD: {
        if ("layout/activity_home_old_0".equals(tag)) {
          return new ActivityHomeOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_old is invalid. Received: " + tag);
      }
      // Number 20: (20 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHTMLWEBVIEW: {
        if ("layout/activity_html_web_view_0".equals(tag)) {
          return new ActivityHtmlWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_web_view is invalid. Received: " + tag);
      }
      // Number 21, group (21 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      // Number 22: (22 - 1) / 50 = 0. This is distinct from number 93 (login) and number 184
      // (sheet_login), which live in other helpers.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 23, routed here as (23 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMANAGEADDRESSES: {
        if ("layout/activity_manage_addresses_0".equals(tag)) {
          return new ActivityManageAddressesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_addresses is invalid. Received: " + tag);
      }
      // Number 24: (24 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMORESERVICES: {
        if ("layout/activity_more_services_0".equals(tag)) {
          return new ActivityMoreServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_services is invalid. Received: " + tag);
      }
      // Number 25, the middle of group 0: (25 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      // Number 26: (26 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPACKAGE: {
        if ("layout/activity_package_0".equals(tag)) {
          return new ActivityPackageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
      }
      // Number 27, group 0 because (27 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      // Number 28: (28 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPRIME: {
        if ("layout/activity_prime_0".equals(tag)) {
          return new ActivityPrimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prime is invalid. Received: " + tag);
      }
      // Number 29, reached since (29 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPRODUCTS: {
        if ("layout/activity_products_0".equals(tag)) {
          return new ActivityProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      }
      // Number 30: (30 - 1) / 50 = 0; the tag differs from the activity_products one only by its
      // suffix, and equals requires the whole string.
      case  LAYOUT_ACTIVITYPRODUCTSPAYMENT: {
        if ("layout/activity_products_payment_0".equals(tag)) {
          return new ActivityProductsPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_products_payment is invalid. Received: " + tag);
      }
      // Number 31, group (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPROFESSIONALDETAIL: {
        if ("layout/activity_professional_detail_0".equals(tag)) {
          return new ActivityProfessionalDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_professional_detail is invalid. Received: " + tag);
      }
      // Number 32: (32 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Number 33, routed here because (33 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYREFER: {
        if ("layout/activity_refer_0".equals(tag)) {
          return new ActivityReferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer is invalid. Received: " + tag);
      }
      // Number 34: (34 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      // Number 35, reached as (35 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYRESCHEDULE: {
        if ("layout/activity_reschedule_0".equals(tag)) {
          return new ActivityRescheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reschedule is invalid. Received: " + tag);
      }
      // Number 36: (36 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSEARCHSERVICE: {
        if ("layout/activity_search_service_0".equals(tag)) {
          return new ActivitySearchServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_service is invalid. Received: " + tag);
      }
      // Number 37, group 0 since (37 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSERVICECOMPLETED: {
        if ("layout/activity_service_completed_0".equals(tag)) {
          return new ActivityServiceCompletedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_completed is invalid. Received: " + tag);
      }
      // Number 38: (38 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSERVICEDETAILS: {
        if ("layout/activity_service_details_0".equals(tag)) {
          return new ActivityServiceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
      }
      // Number 39, routed here because (39 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSERVICELOCATION: {
        if ("layout/activity_service_location_0".equals(tag)) {
          return new ActivityServiceLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_location is invalid. Received: " + tag);
      }
      // Number 40: (40 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSERVICEPROVIDERASSIGNED: {
        if ("layout/activity_service_provider_assigned_0".equals(tag)) {
          return new ActivityServiceProviderAssignedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_provider_assigned is invalid. Received: " + tag);
      }
      // Number 41, group (41 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSERVICESTARTED: {
        if ("layout/activity_service_started_0".equals(tag)) {
          return new ActivityServiceStartedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_started is invalid. Received: " + tag);
      }
      // Number 42: (42 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSERVICES: {
        if ("layout/activity_services_0".equals(tag)) {
          return new ActivityServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_services is invalid. Received: " + tag);
      }
      // Number 43, reached as (43 - 1) / 50 = 0; unrelated to number 199, which handles the slots_
      // layout.
      case  LAYOUT_ACTIVITYSLOTS: {
        if ("layout/activity_slots_0".equals(tag)) {
          return new ActivitySlotsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_slots is invalid. Received: " + tag);
      }
      // Number 44: (44 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSPLOCATION: {
        if ("layout/activity_sp_location_0".equals(tag)) {
          return new ActivitySpLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sp_location is invalid. Received: " + tag);
      }
      // Number 45, routed here because (45 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Number 46: (46 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSUMMARY: {
        if ("layout/activity_summary_0".equals(tag)) {
          return new ActivitySummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
      }
      // Number 47, group 0 since (47 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYTHANKYOU: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ActivityThankYouBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      // Number 48: (48 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYTHANKYOUDRAFT: {
        if ("layout/activity_thankyou_draft_0".equals(tag)) {
          return new ActivityThankyouDraftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_thankyou_draft is invalid. Received: " + tag);
      }
      // Number 49, reached as (49 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYTIEUPFORM: {
        if ("layout/activity_tie_up_form_0".equals(tag)) {
          return new ActivityTieUpFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tie_up_form is invalid. Received: " + tag);
      }
      // Number 50, the last in this helper: (50 - 1) / 50 = 0, while 51 already goes to the next
      // helper.
      case  LAYOUT_ACTIVITYUPDATEPHONENUMBER: {
        if ("layout/activity_update_phone_number_0".equals(tag)) {
          return new ActivityUpdatePhoneNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone_number is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never passes one here, since it
    // picks this helper from the number itself.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, selected when (id - 1) / 50 = 1. It follows
   * the same contract as the first helper: an exact tag match builds, any other non-null tag
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVOUCHERADDRESS: {
        if ("layout/activity_voucher_address_0".equals(tag)) {
          return new ActivityVoucherAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_address is invalid. Received: " + tag);
      }
      // Number 52: (52 - 1) / 50 = 1; the tag must match whole, so the activity_voucher_address
      // tag from the case above is rejected here.
      case  LAYOUT_ACTIVITYVOUCHERS: {
        if ("layout/activity_vouchers_0".equals(tag)) {
          return new ActivityVouchersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vouchers is invalid. Received: " + tag);
      }
      // Number 53, group (53 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Number 54: (54 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Number 55, routed here because (55 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYYOUTUBE: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new ActivityYoutubeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      // Number 56: (56 - 1) / 50 = 1.
      case  LAYOUT_APPOINTMENTBOOKINGANDPRICEDETAILS: {
        if ("layout/appointment_booking_and_price_details_0".equals(tag)) {
          return new AppointmentBookingAndPriceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_booking_and_price_details is invalid. Received: " + tag);
      }
      // Number 57, reached as (57 - 1) / 50 = 1.
      case  LAYOUT_APPOINTMENTPOSTSERVICEPICS: {
        if ("layout/appointment_post_service_pics_0".equals(tag)) {
          return new AppointmentPostServicePicsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_post_service_pics is invalid. Received: " + tag);
      }
      // Number 58: (58 - 1) / 50 = 1.
      case  LAYOUT_APPOINTMENTTRACK: {
        if ("layout/appointment_track_0".equals(tag)) {
          return new AppointmentTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_track is invalid. Received: " + tag);
      }
      // Number 59, group 1 since (59 - 1) / 50 = 1.
      case  LAYOUT_CALLORWHATSAPP: {
        if ("layout/call_or_whatsapp_0".equals(tag)) {
          return new CallOrWhatsappBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for call_or_whatsapp is invalid. Received: " + tag);
      }
      // Number 60: (60 - 1) / 50 = 1.
      case  LAYOUT_CONSULTATION: {
        if ("layout/consultation_0".equals(tag)) {
          return new ConsultationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for consultation is invalid. Received: " + tag);
      }
      // Number 61, routed here because (61 - 1) / 50 = 1.
      case  LAYOUT_CONTENTPAYMENT: {
        if ("layout/content_payment_0".equals(tag)) {
          return new ContentPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_payment is invalid. Received: " + tag);
      }
      // Number 62: (62 - 1) / 50 = 1.
      case  LAYOUT_CONTENTPRODUCTPAYMENT: {
        if ("layout/content_product_payment_0".equals(tag)) {
          return new ContentProductPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_product_payment is invalid. Received: " + tag);
      }
      // Number 63, group (63 - 1) / 50 = 1.
      case  LAYOUT_COUPONCONTAINER: {
        if ("layout/coupon_container_0".equals(tag)) {
          return new CouponContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_container is invalid. Received: " + tag);
      }
      // Number 64: (64 - 1) / 50 = 1.
      case  LAYOUT_DELAYPAMPERINGSESSION: {
        if ("layout/delay_pampering_session_0".equals(tag)) {
          return new DelayPamperingSessionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delay_pampering_session is invalid. Received: " + tag);
      }
      // Number 65, reached as (65 - 1) / 50 = 1; its tag begins like the one in the previous case,
      // but equals compares the full string.
      case  LAYOUT_DELAYPAMPERINGSESSIONONAPPOINTMENTDETAILS: {
        if ("layout/delay_pampering_session_on_appointment_details_0".equals(tag)) {
          return new DelayPamperingSessionOnAppointmentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delay_pampering_session_on_appointment_details is invalid. Received: " + tag);
      }
      // Number 66: (66 - 1) / 50 = 1.
      case  LAYOUT_DIALOGAPPOINTMENTDELAY: {
        if ("layout/dialog_appointment_delay_0".equals(tag)) {
          return new DialogAppointmentDelayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_appointment_delay is invalid. Received: " + tag);
      }
      // Number 67, routed here because (67 - 1) / 50 = 1.
      case  LAYOUT_DIALOGCANCELLATIONINFO: {
        if ("layout/dialog_cancellation_info_0".equals(tag)) {
          return new DialogCancellationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancellation_info is invalid. Received: " + tag);
      }
      // Number 68: (68 - 1) / 50 = 1.
      case  LAYOUT_DIALOGPRIMEPRODUCTS: {
        if ("layout/dialog_prime_products_0".equals(tag)) {
          return new DialogPrimeProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_products is invalid. Received: " + tag);
      }
      // Number 69, group 1 since (69 - 1) / 50 = 1.
      case  LAYOUT_DIALOGPRIMESUCCESS: {
        if ("layout/dialog_prime_success_0".equals(tag)) {
          return new DialogPrimeSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prime_success is invalid. Received: " + tag);
      }
      // Number 70: (70 - 1) / 50 = 1.
      case  LAYOUT_DIALOGUNHAPPYFEEDBACK: {
        if ("layout/dialog_unhappy_feedback_0".equals(tag)) {
          return new DialogUnhappyFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unhappy_feedback is invalid. Received: " + tag);
      }
      // Number 71, reached as (71 - 1) / 50 = 1.
      case  LAYOUT_DIALOGUSERCONSENT: {
        if ("layout/dialog_user_consent_0".equals(tag)) {
          return new DialogUserConsentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_consent is invalid. Received: " + tag);
      }
      // Number 72: (72 - 1) / 50 = 1.
      case  LAYOUT_DIALOGWALLETREDEMPTIONPOLICY: {
        if ("layout/dialog_wallet_redemption_policy_0".equals(tag)) {
          return new DialogWalletRedemptionPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_redemption_policy is invalid. Received: " + tag);
      }
      // Number 73, group (73 - 1) / 50 = 1.
      case  LAYOUT_DISPOSABLECHOOSER: {
        if ("layout/disposable_chooser_0".equals(tag)) {
          return new DisposableChooserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for disposable_chooser is invalid. Received: " + tag);
      }
      // Number 74: (74 - 1) / 50 = 1.
      case  LAYOUT_DISPOSABLEINFO: {
        if ("layout/disposable_info_0".equals(tag)) {
          return new DisposableInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for disposable_info is invalid. Received: " + tag);
      }
      // Number 75, the middle of group 1: (75 - 1) / 50 = 1.
      case  LAYOUT_EARNCOUPONACTIVITY: {
        if ("layout/earn_coupon_activity_0".equals(tag)) {
          return new EarnCouponActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for earn_coupon_activity is invalid. Received: " + tag);
      }
      // Number 76: (76 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBOOKINGS: {
        if ("layout/fragment_bookings_0".equals(tag)) {
          return new FragmentBookingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookings is invalid. Received: " + tag);
      }
      // Number 77, routed here because (77 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBOOKINGSOLD: {
        if ("layout/fragment_bookings_old_0".equals(tag)) {
          return new FragmentBookingsOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookings_old is invalid. Received: " + tag);
      }
      // Number 78: (78 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Number 79, reached as (79 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTNEWORDER: {
        if ("layout/fragment_new_order_0".equals(tag)) {
          return new FragmentNewOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_order is invalid. Received: " + tag);
      }
      // Number 80: (80 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPRIMEHISTORY: {
        if ("layout/fragment_prime_history_0".equals(tag)) {
          return new FragmentPrimeHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_history is invalid. Received: " + tag);
      }
      // Number 81, group 1 since (81 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTPRIMEPLANS: {
        if ("layout/fragment_prime_plans_0".equals(tag)) {
          return new FragmentPrimePlansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prime_plans is invalid. Received: " + tag);
      }
      // Number 82: (82 - 1) / 50 = 1. It comes before number 83 here because the cases follow the
      // constants, not the import order.
      case  LAYOUT_FRAGMENTREFER: {
        if ("layout/fragment_refer_0".equals(tag)) {
          return new FragmentReferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer is invalid. Received: " + tag);
      }
      // Number 83, routed here because (83 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTREFERANDREWARDS: {
        if ("layout/fragment_refer_and_rewards_0".equals(tag)) {
          return new FragmentReferAndRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_and_rewards is invalid. Received: " + tag);
      }
      // Number 84: (84 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      // Number 85, group (85 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSERVICECATEGORIES: {
        if ("layout/fragment_service_categories_0".equals(tag)) {
          return new FragmentServiceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_categories is invalid. Received: " + tag);
      }
      // Number 86: (86 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      // Number 87, reached as (87 - 1) / 50 = 1; distinct from number 120 (row_free_coupon) and
      // number 179 (sheet_free_coupon).
      case  LAYOUT_FREECOUPON: {
        if ("layout/free_coupon_0".equals(tag)) {
          return new FreeCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for free_coupon is invalid. Received: " + tag);
      }
      // Number 88: (88 - 1) / 50 = 1.
      case  LAYOUT_HOMEBOTTOMNOTIFICATIONBAR: {
        if ("layout/home_bottom_notification_bar_0".equals(tag)) {
          return new HomeBottomNotificationBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_notification_bar is invalid. Received: " + tag);
      }
      // Number 89, routed here because (89 - 1) / 50 = 1.
      case  LAYOUT_HOMELASTSERVICE: {
        if ("layout/home_last_service_0".equals(tag)) {
          return new HomeLastServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_last_service is invalid. Received: " + tag);
      }
      // Number 90: (90 - 1) / 50 = 1.
      case  LAYOUT_HOMESERVICEUNAVAILABLE: {
        if ("layout/home_service_unavailable_0".equals(tag)) {
          return new HomeServiceUnavailableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_service_unavailable is invalid. Received: " + tag);
      }
      // Number 91, group 1 since (91 - 1) / 50 = 1.
      case  LAYOUT_INFOCONVENIENCEFEE: {
        if ("layout/info_convenience_fee_0".equals(tag)) {
          return new InfoConvenienceFeeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for info_convenience_fee is invalid. Received: " + tag);
      }
      // Number 92: (92 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTMENU: {
        if ("layout/layout_menu_0".equals(tag)) {
          return new LayoutMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu is invalid. Received: " + tag);
      }
      // Number 93, reached as (93 - 1) / 50 = 1. The tag is the short "layout/login_0", so a view
      // inflated from activity_login or sheet_login fails here.
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      // Number 94: (94 - 1) / 50 = 1.
      case  LAYOUT_NONETWORK: {
        if ("layout/no_network_0".equals(tag)) {
          return new NoNetworkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_network is invalid. Received: " + tag);
      }
      // Number 95, group (95 - 1) / 50 = 1.
      case  LAYOUT_OTPINPUT: {
        if ("layout/otp_input_0".equals(tag)) {
          return new OtpInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for otp_input is invalid. Received: " + tag);
      }
      // Number 96: (96 - 1) / 50 = 1.
      case  LAYOUT_PAYMENTPRODUCTS: {
        if ("layout/payment_products_0".equals(tag)) {
          return new PaymentProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_products is invalid. Received: " + tag);
      }
      // Number 97, routed here because (97 - 1) / 50 = 1.
      case  LAYOUT_PRIMECONTENT: {
        if ("layout/prime_content_0".equals(tag)) {
          return new PrimeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prime_content is invalid. Received: " + tag);
      }
      // Number 98: (98 - 1) / 50 = 1.
      case  LAYOUT_QUANTITYMANAGEMENT: {
        if ("layout/quantity_management_0".equals(tag)) {
          return new QuantityManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quantity_management is invalid. Received: " + tag);
      }
      // Number 99, reached as (99 - 1) / 50 = 1.
      case  LAYOUT_RECENTBOOKINGS: {
        if ("layout/recent_bookings_0".equals(tag)) {
          return new RecentBookingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recent_bookings is invalid. Received: " + tag);
      }
      // Number 100, the last of this helper: (100 - 1) / 50 = 1, while 101 goes to the next one.
      case  LAYOUT_REFERSERVICEPROVIDER: {
        if ("layout/refer_service_provider_0".equals(tag)) {
          return new ReferServiceProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for refer_service_provider is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never passes to this
    // helper.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, chosen when (id - 1) / 50 = 2; most of this
   * range is the row_ layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101, first of this group: (101 - 1) / 50 = 2.
      case  LAYOUT_REFERRALCODEPAYMENT: {
        if ("layout/referral_code_payment_0".equals(tag)) {
          return new ReferralCodePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_code_payment is invalid. Received: " + tag);
      }
      // Number 102: (102 - 1) / 50 = 2.
      case  LAYOUT_ROWACCOUNT: {
        if ("layout/row_account_0".equals(tag)) {
          return new RowAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_account is invalid. Received: " + tag);
      }
      // Number 103, group (103 - 1) / 50 = 2.
      case  LAYOUT_ROWACTIVEPLAN: {
        if ("layout/row_active_plan_0".equals(tag)) {
          return new RowActivePlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_active_plan is invalid. Received: " + tag);
      }
      // Number 104: (104 - 1) / 50 = 2.
      case  LAYOUT_ROWADDRESS: {
        if ("layout/row_address_0".equals(tag)) {
          return new RowAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
      }
      // Number 105, routed here because (105 - 1) / 50 = 2.
      case  LAYOUT_ROWALLTOPIC: {
        if ("layout/row_all_topic_0".equals(tag)) {
          return new RowAllTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_all_topic is invalid. Received: " + tag);
      }
      // Number 106: (106 - 1) / 50 = 2. The next three cases hold longer row_appointment_ names,
      // each needing its own full tag.
      case  LAYOUT_ROWAPPOINTMENT: {
        if ("layout/row_appointment_0".equals(tag)) {
          return new RowAppointmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_appointment is invalid. Received: " + tag);
      }
      // Number 107, reached as (107 - 1) / 50 = 2.
      case  LAYOUT_ROWAPPOINTMENTDATE: {
        if ("layout/row_appointment_date_0".equals(tag)) {
          return new RowAppointmentDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_appointment_date is invalid. Received: " + tag);
      }
      // Number 108: (108 - 1) / 50 = 2.
      case  LAYOUT_ROWAPPOINTMENTDETAIL: {
        if ("layout/row_appointment_detail_0".equals(tag)) {
          return new RowAppointmentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_appointment_detail is invalid. Received: " + tag);
      }
      // Number 109, group 2 since (109 - 1) / 50 = 2.
      case  LAYOUT_ROWAPPOINTMENTPOSTPIC: {
        if ("layout/row_appointment_post_pic_0".equals(tag)) {
          return new RowAppointmentPostPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_appointment_post_pic is invalid. Received: " + tag);
      }
      // Number 110: (110 - 1) / 50 = 2.
      case  LAYOUT_ROWAPPOINTMENTSERVICEDETAILS: {
        if ("layout/row_appointment_service_details_0".equals(tag)) {
          return new RowAppointmentServiceDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_appointment_service_details is invalid. Received: " + tag);
      }
      // Number 111, routed here because (111 - 1) / 50 = 2.
      case  LAYOUT_ROWBENEFIT: {
        if ("layout/row_benefit_0".equals(tag)) {
          return new RowBenefitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_benefit is invalid. Received: " + tag);
      }
      // Number 112: (112 - 1) / 50 = 2.
      case  LAYOUT_ROWBOOKEDSERVICE: {
        if ("layout/row_booked_service_0".equals(tag)) {
          return new RowBookedServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_booked_service is invalid. Received: " + tag);
      }
      // Number 113, group (113 - 1) / 50 = 2.
      case  LAYOUT_ROWBOOKING: {
        if ("layout/row_booking_0".equals(tag)) {
          return new RowBookingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_booking is invalid. Received: " + tag);
      }
      // Number 114: (114 - 1) / 50 = 2.
      case  LAYOUT_ROWCHANGEADDRESS: {
        if ("layout/row_change_address_0".equals(tag)) {
          return new RowChangeAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_change_address is invalid. Received: " + tag);
      }
      // Number 115, reached as (115 - 1) / 50 = 2.
      case  LAYOUT_ROWCHECKOUTSLOTTIME: {
        if ("layout/row_checkout_slot_time_0".equals(tag)) {
          return new RowCheckoutSlotTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_checkout_slot_time is invalid. Received: " + tag);
      }
      // Number 116: (116 - 1) / 50 = 2.
      case  LAYOUT_ROWDEEPLINKEDBANNERS: {
        if ("layout/row_deeplinked_banners_0".equals(tag)) {
          return new RowDeeplinkedBannersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_deeplinked_banners is invalid. Received: " + tag);
      }
      // Number 117, group 2 since (117 - 1) / 50 = 2.
      case  LAYOUT_ROWEARNCOUPON: {
        if ("layout/row_earn_coupon_0".equals(tag)) {
          return new RowEarnCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_earn_coupon is invalid. Received: " + tag);
      }
      // Number 118: (118 - 1) / 50 = 2.
      case  LAYOUT_ROWESTIMATEDSERVICE: {
        if ("layout/row_estimated_service_0".equals(tag)) {
          return new RowEstimatedServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_estimated_service is invalid. Received: " + tag);
      }
      // Number 119, routed here because (119 - 1) / 50 = 2.
      case  LAYOUT_ROWFAQ: {
        if ("layout/row_faq_0".equals(tag)) {
          return new RowFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
      }
      // Number 120: (120 - 1) / 50 = 2.
      case  LAYOUT_ROWFREECOUPON: {
        if ("layout/row_free_coupon_0".equals(tag)) {
          return new RowFreeCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_free_coupon is invalid. Received: " + tag);
      }
      // Number 121, group (121 - 1) / 50 = 2.
      case  LAYOUT_ROWHELPRELATEDBOOKING: {
        if ("layout/row_help_related_booking_0".equals(tag)) {
          return new RowHelpRelatedBookingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_help_related_booking is invalid. Received: " + tag);
      }
      // Number 122: (122 - 1) / 50 = 2.
      case  LAYOUT_ROWHOMEBANNER: {
        if ("layout/row_home_banner_0".equals(tag)) {
          return new RowHomeBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_home_banner is invalid. Received: " + tag);
      }
      // Number 123, reached as (123 - 1) / 50 = 2.
      case  LAYOUT_ROWHOMECART: {
        if ("layout/row_home_cart_0".equals(tag)) {
          return new RowHomeCartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_home_cart is invalid. Received: " + tag);
      }
      // Number 124: (124 - 1) / 50 = 2.
      case  LAYOUT_ROWHOMECATEGORY: {
        if ("layout/row_home_category_0".equals(tag)) {
          return new RowHomeCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_home_category is invalid. Received: " + tag);
      }
      // Number 125, the middle of group 2: (125 - 1) / 50 = 2.
      case  LAYOUT_ROWHOMEPRODUCTCATEGORY: {
        if ("layout/row_home_product_category_0".equals(tag)) {
          return new RowHomeProductCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_home_product_category is invalid. Received: " + tag);
      }
      // Number 126: (126 - 1) / 50 = 2.
      case  LAYOUT_ROWLASTTHREEBOOKING: {
        if ("layout/row_last_three_booking_0".equals(tag)) {
          return new RowLastThreeBookingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_last_three_booking is invalid. Received: " + tag);
      }
      // Number 127, routed here because (127 - 1) / 50 = 2.
      case  LAYOUT_ROWMANAGEADDRESS: {
        if ("layout/row_manage_address_0".equals(tag)) {
          return new RowManageAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_manage_address is invalid. Received: " + tag);
      }
      // Number 128: (128 - 1) / 50 = 2. The layout name is spelled row_new_lauch, and the tag must
      // use that same spelling.
      case  LAYOUT_ROWNEWLAUCH: {
        if ("layout/row_new_lauch_0".equals(tag)) {
          return new RowNewLauchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_new_lauch is invalid. Received: " + tag);
      }
      // Number 129, group (129 - 1) / 50 = 2.
      case  LAYOUT_ROWOFFERS: {
        if ("layout/row_offers_0".equals(tag)) {
          return new RowOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_offers is invalid. Received: " + tag);
      }
      // Number 130: (130 - 1) / 50 = 2.
      case  LAYOUT_ROWORDERDETAILS: {
        if ("layout/row_order_details_0".equals(tag)) {
          return new RowOrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_order_details is invalid. Received: " + tag);
      }
      // Number 131, reached as (131 - 1) / 50 = 2.
      case  LAYOUT_ROWPACKAGEHEADING: {
        if ("layout/row_package_heading_0".equals(tag)) {
          return new RowPackageHeadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_package_heading is invalid. Received: " + tag);
      }
      // Number 132: (132 - 1) / 50 = 2.
      case  LAYOUT_ROWPACKAGESERVICEPRODUCT: {
        if ("layout/row_package_service_product_0".equals(tag)) {
          return new RowPackageServiceProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_package_service_product is invalid. Received: " + tag);
      }
      // Number 133, group 2 since (133 - 1) / 50 = 2.
      case  LAYOUT_ROWPACKAGETITLE: {
        if ("layout/row_package_title_0".equals(tag)) {
          return new RowPackageTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_package_title is invalid. Received: " + tag);
      }
      // Number 134: (134 - 1) / 50 = 2.
      case  LAYOUT_ROWPAYMENTMODE: {
        if ("layout/row_payment_mode_0".equals(tag)) {
          return new RowPaymentModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_mode is invalid. Received: " + tag);
      }
      // Number 135, routed here because (135 - 1) / 50 = 2; its tag extends the previous case's
      // name, so only the whole string decides.
      case  LAYOUT_ROWPAYMENTMODEDESCRIPTIONDATA: {
        if ("layout/row_payment_mode_description_data_0".equals(tag)) {
          return new RowPaymentModeDescriptionDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_mode_description_data is invalid. Received: " + tag);
      }
      // Number 136: (136 - 1) / 50 = 2.
      case  LAYOUT_ROWPAYMENTPRODUCT: {
        if ("layout/row_payment_product_0".equals(tag)) {
          return new RowPaymentProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_product is invalid. Received: " + tag);
      }
      // Number 137, group (137 - 1) / 50 = 2.
      case  LAYOUT_ROWPAYMENTSUMMARY: {
        if ("layout/row_payment_summary_0".equals(tag)) {
          return new RowPaymentSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_summary is invalid. Received: " + tag);
      }
      // Number 138: (138 - 1) / 50 = 2.
      case  LAYOUT_ROWPOPULARSEARCH: {
        if ("layout/row_popular_search_0".equals(tag)) {
          return new RowPopularSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_popular_search is invalid. Received: " + tag);
      }
      // Number 139, reached as (139 - 1) / 50 = 2.
      case  LAYOUT_ROWPRIMEPLAN: {
        if ("layout/row_prime_plan_0".equals(tag)) {
          return new RowPrimePlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_prime_plan is invalid. Received: " + tag);
      }
      // Number 140: (140 - 1) / 50 = 2.
      case  LAYOUT_ROWPRIMEPRODUCTS: {
        if ("layout/row_prime_products_0".equals(tag)) {
          return new RowPrimeProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_prime_products is invalid. Received: " + tag);
      }
      // Number 141, group 2 since (141 - 1) / 50 = 2; the seven cases after it are longer
      // row_product names with distinct tags.
      case  LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new RowProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      // Number 142: (142 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTBANNER: {
        if ("layout/row_product_banner_0".equals(tag)) {
          return new RowProductBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_banner is invalid. Received: " + tag);
      }
      // Number 143, routed here because (143 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTCATEGORIES: {
        if ("layout/row_product_categories_0".equals(tag)) {
          return new RowProductCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_categories is invalid. Received: " + tag);
      }
      // Number 144: (144 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTCATEGORYDETAIL: {
        if ("layout/row_product_category_detail_0".equals(tag)) {
          return new RowProductCategoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_category_detail is invalid. Received: " + tag);
      }
      // Number 145, group (145 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTINFO: {
        if ("layout/row_product_info_0".equals(tag)) {
          return new RowProductInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_info is invalid. Received: " + tag);
      }
      // Number 146: (146 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTSUBCATEGORY: {
        if ("layout/row_product_sub_category_0".equals(tag)) {
          return new RowProductSubCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_product_sub_category is invalid. Received: " + tag);
      }
      // Number 147, reached as (147 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTSCONTENTBANNERS: {
        if ("layout/row_products_content_banners_0".equals(tag)) {
          return new RowProductsContentBannersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_products_content_banners is invalid. Received: " + tag);
      }
      // Number 148: (148 - 1) / 50 = 2.
      case  LAYOUT_ROWPRODUCTSCONTENTCATEGORIES: {
        if ("layout/row_products_content_categories_0".equals(tag)) {
          return new RowProductsContentCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_products_content_categories is invalid. Received: " + tag);
      }
      // Number 149, group 2 since (149 - 1) / 50 = 2.
      case  LAYOUT_ROWREASON: {
        if ("layout/row_reason_0".equals(tag)) {
          return new RowReasonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_reason is invalid. Received: " + tag);
      }
      // Number 150, the last of this helper: (150 - 1) / 50 = 2, while 151 moves to the next.
      case  LAYOUT_ROWRECOMMENDEDSERVICE: {
        if ("layout/row_recommended_service_0".equals(tag)) {
          return new RowRecommendedServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_recommended_service is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 200, chosen when (id - 1) / 50 = 3; it covers the
   * remaining row_ layouts, the service_payment_ and sheet_ layouts, and the slots layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151, first of this group: (151 - 1) / 50 = 3.
      case  LAYOUT_ROWREFERPROFESSIONAL: {
        if ("layout/row_refer_professional_0".equals(tag)) {
          return new RowReferProfessionalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_refer_professional is invalid. Received: " + tag);
      }
      // Number 152: (152 - 1) / 50 = 3.
      case  LAYOUT_ROWREWARD: {
        if ("layout/row_reward_0".equals(tag)) {
          return new RowRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_reward is invalid. Received: " + tag);
      }
      // Number 153, group (153 - 1) / 50 = 3.
      case  LAYOUT_ROWSEARCHADDRESS: {
        if ("layout/row_search_address_0".equals(tag)) {
          return new RowSearchAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_address is invalid. Received: " + tag);
      }
      // Number 154: (154 - 1) / 50 = 3.
      case  LAYOUT_ROWSEARCHSERVICE: {
        if ("layout/row_search_service_0".equals(tag)) {
          return new RowSearchServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_search_service is invalid. Received: " + tag);
      }
      // Number 155, routed here because (155 - 1) / 50 = 3.
      case  LAYOUT_ROWSERVICELOCATION: {
        if ("layout/row_service_location_0".equals(tag)) {
          return new RowServiceLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_service_location is invalid. Received: " + tag);
      }
      // Number 156: (156 - 1) / 50 = 3; the next case's row_services_menu tag is longer and does
      // not match this one.
      case  LAYOUT_ROWSERVICES: {
        if ("layout/row_services_0".equals(tag)) {
          return new RowServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_services is invalid. Received: " + tag);
      }
      // Number 157, reached as (157 - 1) / 50 = 3.
      case  LAYOUT_ROWSERVICESMENU: {
        if ("layout/row_services_menu_0".equals(tag)) {
          return new RowServicesMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_services_menu is invalid. Received: " + tag);
      }
      // Number 158: (158 - 1) / 50 = 3.
      case  LAYOUT_ROWSLOT: {
        if ("layout/row_slot_0".equals(tag)) {
          return new RowSlotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_slot is invalid. Received: " + tag);
      }
      // Number 159, group 3 since (159 - 1) / 50 = 3.
      case  LAYOUT_ROWSLOTTIMING: {
        if ("layout/row_slot_timing_0".equals(tag)) {
          return new RowSlotTimingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_slot_timing is invalid. Received: " + tag);
      }
      // Number 160: (160 - 1) / 50 = 3.
      case  LAYOUT_ROWSP: {
        if ("layout/row_sp_0".equals(tag)) {
          return new RowSpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_sp is invalid. Received: " + tag);
      }
      // Number 161, routed here because (161 - 1) / 50 = 3.
      case  LAYOUT_ROWSUMMARYSERVICE: {
        if ("layout/row_summary_service_0".equals(tag)) {
          return new RowSummaryServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_service is invalid. Received: " + tag);
      }
      // Number 162: (162 - 1) / 50 = 3.
      case  LAYOUT_ROWTESTIMONIAL: {
        if ("layout/row_testimonial_0".equals(tag)) {
          return new RowTestimonialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_testimonial is invalid. Received: " + tag);
      }
      // Number 163, group (163 - 1) / 50 = 3.
      case  LAYOUT_ROWTHANKSCAROUSEL: {
        if ("layout/row_thanks_carousel_0".equals(tag)) {
          return new RowThanksCarouselBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_thanks_carousel is invalid. Received: " + tag);
      }
      // Number 164: (164 - 1) / 50 = 3.
      case  LAYOUT_ROWTIP: {
        if ("layout/row_tip_0".equals(tag)) {
          return new RowTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_tip is invalid. Received: " + tag);
      }
      // Number 165, reached as (165 - 1) / 50 = 3.
      case  LAYOUT_ROWVOUCHERS: {
        if ("layout/row_vouchers_0".equals(tag)) {
          return new RowVouchersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_vouchers is invalid. Received: " + tag);
      }
      // Number 166: (166 - 1) / 50 = 3.
      case  LAYOUT_ROWWALLETREDEMPTIONPOLICYAMOUNT: {
        if ("layout/row_wallet_redemption_policy_amount_0".equals(tag)) {
          return new RowWalletRedemptionPolicyAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_wallet_redemption_policy_amount is invalid. Received: " + tag);
      }
      // Number 167, group 3 since (167 - 1) / 50 = 3.
      case  LAYOUT_SERVICEPAYMENTMODE: {
        if ("layout/service_payment_mode_0".equals(tag)) {
          return new ServicePaymentModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_payment_mode is invalid. Received: " + tag);
      }
      // Number 168: (168 - 1) / 50 = 3.
      case  LAYOUT_SERVICEPAYMENTPRIMEMEMBERSHIP: {
        if ("layout/service_payment_prime_membership_0".equals(tag)) {
          return new ServicePaymentPrimeMembershipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_payment_prime_membership is invalid. Received: " + tag);
      }
      // Number 169, routed here because (169 - 1) / 50 = 3.
      case  LAYOUT_SERVICEPAYMENTPRODUCTSSUMMARY: {
        if ("layout/service_payment_products_summary_0".equals(tag)) {
          return new ServicePaymentProductsSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_payment_products_summary is invalid. Received: " + tag);
      }
      // Number 170: (170 - 1) / 50 = 3.
      case  LAYOUT_SERVICEPAYMENTREDEEMWALLET: {
        if ("layout/service_payment_redeem_wallet_0".equals(tag)) {
          return new ServicePaymentRedeemWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_payment_redeem_wallet is invalid. Received: " + tag);
      }
      // Number 171, group (171 - 1) / 50 = 3.
      case  LAYOUT_SERVICEPAYMENTSUMMARY: {
        if ("layout/service_payment_summary_0".equals(tag)) {
          return new ServicePaymentSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_payment_summary is invalid. Received: " + tag);
      }
      // Number 172: (172 - 1) / 50 = 3.
      case  LAYOUT_SERVICEPAYMENTTIP: {
        if ("layout/service_payment_tip_0".equals(tag)) {
          return new ServicePaymentTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_payment_tip is invalid. Received: " + tag);
      }
      // Number 173, reached as (173 - 1) / 50 = 3.
      case  LAYOUT_SERVICESUMMARYPRODUCTCOSTINFO: {
        if ("layout/service_summary_product_cost_info_0".equals(tag)) {
          return new ServiceSummaryProductCostInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for service_summary_product_cost_info is invalid. Received: " + tag);
      }
      // Number 174: (174 - 1) / 50 = 3.
      case  LAYOUT_SHEETADDPROFESSIONAL: {
        if ("layout/sheet_add_professional_0".equals(tag)) {
          return new SheetAddProfessionalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_add_professional is invalid. Received: " + tag);
      }
      // Number 175, the middle of group 3: (175 - 1) / 50 = 3.
      case  LAYOUT_SHEETCHANGEADDRESS: {
        if ("layout/sheet_change_address_0".equals(tag)) {
          return new SheetChangeAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_change_address is invalid. Received: " + tag);
      }
      // Number 176: (176 - 1) / 50 = 3; the sheet_coupon_applied tag belongs to number 177 and
      // throws here.
      case  LAYOUT_SHEETCOUPON: {
        if ("layout/sheet_coupon_0".equals(tag)) {
          return new SheetCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_coupon is invalid. Received: " + tag);
      }
      // Number 177, routed here because (177 - 1) / 50 = 3.
      case  LAYOUT_SHEETCOUPONAPPLIED: {
        if ("layout/sheet_coupon_applied_0".equals(tag)) {
          return new SheetCouponAppliedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_coupon_applied is invalid. Received: " + tag);
      }
      // Number 178: (178 - 1) / 50 = 3.
      case  LAYOUT_SHEETDELETECONFIRMATION: {
        if ("layout/sheet_delete_confirmation_0".equals(tag)) {
          return new SheetDeleteConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_delete_confirmation is invalid. Received: " + tag);
      }
      // Number 179, group (179 - 1) / 50 = 3.
      case  LAYOUT_SHEETFREECOUPON: {
        if ("layout/sheet_free_coupon_0".equals(tag)) {
          return new SheetFreeCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_free_coupon is invalid. Received: " + tag);
      }
      // Number 180: (180 - 1) / 50 = 3.
      case  LAYOUT_SHEETFREECOUPONTC: {
        if ("layout/sheet_free_coupon_tc_0".equals(tag)) {
          return new SheetFreeCouponTcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_free_coupon_tc is invalid. Received: " + tag);
      }
      // Number 181, reached as (181 - 1) / 50 = 3.
      case  LAYOUT_SHEETGUIDE: {
        if ("layout/sheet_guide_0".equals(tag)) {
          return new SheetGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_guide is invalid. Received: " + tag);
      }
      // Number 182: (182 - 1) / 50 = 3.
      case  LAYOUT_SHEETHEALTHANDSAFETY: {
        if ("layout/sheet_health_and_safety_0".equals(tag)) {
          return new SheetHealthAndSafetyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_health_and_safety is invalid. Received: " + tag);
      }
      // Number 183, group 3 since (183 - 1) / 50 = 3.
      case  LAYOUT_SHEETHOMECATEGORIES: {
        if ("layout/sheet_home_categories_0".equals(tag)) {
          return new SheetHomeCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_home_categories is invalid. Received: " + tag);
      }
      // Number 184: (184 - 1) / 50 = 3.
      case  LAYOUT_SHEETLOGIN: {
        if ("layout/sheet_login_0".equals(tag)) {
          return new SheetLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_login is invalid. Received: " + tag);
      }
      // Number 185, routed here because (185 - 1) / 50 = 3.
      case  LAYOUT_SHEETPACKAGESERVICES: {
        if ("layout/sheet_package_services_0".equals(tag)) {
          return new SheetPackageServicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_package_services is invalid. Received: " + tag);
      }
      // Number 186: (186 - 1) / 50 = 3.
      case  LAYOUT_SHEETPAYMENTMODES: {
        if ("layout/sheet_payment_modes_0".equals(tag)) {
          return new SheetPaymentModesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_payment_modes is invalid. Received: " + tag);
      }
      // Number 187, group (187 - 1) / 50 = 3.
      case  LAYOUT_SHEETPAYMENTMODESTC: {
        if ("layout/sheet_payment_modes_tc_0".equals(tag)) {
          return new SheetPaymentModesTcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_payment_modes_tc is invalid. Received: " + tag);
      }
      // Number 188: (188 - 1) / 50 = 3.
      case  LAYOUT_SHEETPRICEBREAKUP: {
        if ("layout/sheet_price_breakup_0".equals(tag)) {
          return new SheetPriceBreakupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_price_breakup is invalid. Received: " + tag);
      }
      // Number 189, reached as (189 - 1) / 50 = 3.
      case  LAYOUT_SHEETPRIME: {
        if ("layout/sheet_prime_0".equals(tag)) {
          return new SheetPrimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_prime is invalid. Received: " + tag);
      }
      // Number 190: (190 - 1) / 50 = 3.
      case  LAYOUT_SHEETPRODUCTDETAILS: {
        if ("layout/sheet_product_details_0".equals(tag)) {
          return new SheetProductDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_product_details is invalid. Received: " + tag);
      }
      // Number 191, group 3 since (191 - 1) / 50 = 3.
      case  LAYOUT_SHEETPRODUCTMENU: {
        if ("layout/sheet_product_menu_0".equals(tag)) {
          return new SheetProductMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_product_menu is invalid. Received: " + tag);
      }
      // Number 192: (192 - 1) / 50 = 3.
      case  LAYOUT_SHEETREFERPROFESSIONAL: {
        if ("layout/sheet_refer_professional_0".equals(tag)) {
          return new SheetReferProfessionalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_refer_professional is invalid. Received: " + tag);
      }
      // Number 193, routed here because (193 - 1) / 50 = 3.
      case  LAYOUT_SHEETSERVICESMENU: {
        if ("layout/sheet_services_menu_0".equals(tag)) {
          return new SheetServicesMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_services_menu is invalid. Received: " + tag);
      }
      // Number 194: (194 - 1) / 50 = 3.
      case  LAYOUT_SHEETSPDETAILS: {
        if ("layout/sheet_sp_details_0".equals(tag)) {
          return new SheetSpDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_sp_details is invalid. Received: " + tag);
      }
      // Number 195, group (195 - 1) / 50 = 3.
      case  LAYOUT_SHEETSUMMARYCALCULATIONS: {
        if ("layout/sheet_summary_calculations_0".equals(tag)) {
          return new SheetSummaryCalculationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_summary_calculations is invalid. Received: " + tag);
      }
      // Number 196: (196 - 1) / 50 = 3.
      case  LAYOUT_SHEETVOUCHERPAYMENT: {
        if ("layout/sheet_voucher_payment_0".equals(tag)) {
          return new SheetVoucherPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_voucher_payment is invalid. Received: " + tag);
      }
      // Number 197, reached as (197 - 1) / 50 = 3.
      case  LAYOUT_SHEETWENTWRONG: {
        if ("layout/sheet_went_wrong_0".equals(tag)) {
          return new SheetWentWrongBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sheet_went_wrong is invalid. Received: " + tag);
      }
      // Number 198: (198 - 1) / 50 = 3.
      case  LAYOUT_SIGNUP: {
        if ("layout/sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_up is invalid. Received: " + tag);
      }
      // Number 199: (199 - 1) / 50 = 3. Because the layout is named slots_, the expected tag has a
      // double underscore, so a tag of "layout/slots_0" is rejected.
      case  LAYOUT_SLOTS: {
        if ("layout/slots__0".equals(tag)) {
          return new SlotsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for slots_ is invalid. Received: " + tag);
      }
      // Number 200, the last of this helper: (200 - 1) / 50 = 3, while 201 moves to the final
      // helper.
      case  LAYOUT_SLOTSNOTAVAILABLE: {
        if ("layout/slots_not_available_0".equals(tag)) {
          return new SlotsNotAvailableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for slots_not_available is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 200, which getDataBinder never passes here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 201 to 214, chosen when (id - 1) / 50 = 4. It holds 14
   * cases rather than 50, so a new layout numbered up to 250 would still go here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 201, first of this group: (201 - 1) / 50 = 4.
      case  LAYOUT_SNACKUPDATE: {
        if ("layout/snack_update_0".equals(tag)) {
          return new SnackUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snack_update is invalid. Received: " + tag);
      }
      // Number 202: (202 - 1) / 50 = 4.
      case  LAYOUT_SPVACCINATION: {
        if ("layout/sp_vaccination_0".equals(tag)) {
          return new SpVaccinationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sp_vaccination is invalid. Received: " + tag);
      }
      // Number 203, group (203 - 1) / 50 = 4.
      case  LAYOUT_SUGGESTIONPAYMENT: {
        if ("layout/suggestion_payment_0".equals(tag)) {
          return new SuggestionPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_payment is invalid. Received: " + tag);
      }
      // Number 204: (204 - 1) / 50 = 4; this case and the five after it are the thanks_ layouts,
      // each with its own tag.
      case  LAYOUT_THANKSALERT: {
        if ("layout/thanks_alert_0".equals(tag)) {
          return new ThanksAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thanks_alert is invalid. Received: " + tag);
      }
      // Number 205, routed here because (205 - 1) / 50 = 4.
      case  LAYOUT_THANKSBANNERS: {
        if ("layout/thanks_banners_0".equals(tag)) {
          return new ThanksBannersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thanks_banners is invalid. Received: " + tag);
      }
      // Number 206: (206 - 1) / 50 = 4.
      case  LAYOUT_THANKSCONFIRMATION: {
        if ("layout/thanks_confirmation_0".equals(tag)) {
          return new ThanksConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thanks_confirmation is invalid. Received: " + tag);
      }
      // Number 207, reached as (207 - 1) / 50 = 4.
      case  LAYOUT_THANKSCONSULTATION: {
        if ("layout/thanks_consultation_0".equals(tag)) {
          return new ThanksConsultationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thanks_consultation is invalid. Received: " + tag);
      }
      // Number 208: (208 - 1) / 50 = 4.
      case  LAYOUT_THANKSDONATE: {
        if ("layout/thanks_donate_0".equals(tag)) {
          return new ThanksDonateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thanks_donate is invalid. Received: " + tag);
      }
      // Number 209, group 4 since (209 - 1) / 50 = 4.
      case  LAYOUT_THANKSORDERTRACK: {
        if ("layout/thanks_order_track_0".equals(tag)) {
          return new ThanksOrderTrackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for thanks_order_track is invalid. Received: " + tag);
      }
      // Number 210: (210 - 1) / 50 = 4; the toolbar_with_appbar tag of the next case is a
      // different string and throws here.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Number 211, routed here because (211 - 1) / 50 = 4.
      case  LAYOUT_TOOLBARWITHAPPBAR: {
        if ("layout/toolbar_with_appbar_0".equals(tag)) {
          return new ToolbarWithAppbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_appbar is invalid. Received: " + tag);
      }
      // Number 212: (212 - 1) / 50 = 4.
      case  LAYOUT_VOICEINSTRUCTIONSPAYMENT: {
        if ("layout/voice_instructions_payment_0".equals(tag)) {
          return new VoiceInstructionsPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for voice_instructions_payment is invalid. Received: " + tag);
      }
      // Number 213, group (213 - 1) / 50 = 4.
      case  LAYOUT_WHATSAPPOPTINPAYMENT: {
        if ("layout/whats_app_opt_in_payment_0".equals(tag)) {
          return new WhatsAppOptInPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for whats_app_opt_in_payment is invalid. Received: " + tag);
      }
      // Number 214, the highest internal number: (214 - 1) / 50 = 4.
      case  LAYOUT_ZEROPRODUCT: {
        if ("layout/zero_product_0".equals(tag)) {
          return new ZeroProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zero_product is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 201 to 214, which getDataBinder never sends to this
    // helper.
    return null;
  }

  /**
   * Turns an R.layout id and its inflated root view into a binding. It returns null for layouts
   * this mapper does not know, throws RuntimeException for a known layout whose root has no tag,
   * and throws IllegalArgumentException (from the helper) when the tag is wrong. The view must be
   * non-null, since getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, such as a layout handled by one
    // of the dependency mappers. For example, R.layout.toolbar yields 210, while an unknown id
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For any other layout, the tag is never read, so
    // an untagged view from another layout does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which compares it with the single string it
      // accepts for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // Rejecting null here means none of the helpers has to deal with a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // The layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 214 gives 213 / 50 = 4. Every
      // number in the lookup therefore yields an index from 0 to 4, and each index has a case
      // below.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 100.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Numbers 101 to 150.
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Numbers 151 to 200.
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          // Numbers 201 to 214.
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for every layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. An index past 4 would
    // also end here, but the current numbering cannot produce one.
    return null;
  }

  /**
   * The variant for a layout inflated into several root views. For every input it either returns
   * null or throws RuntimeException; no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant, so an unknown layout again yields 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root view has no tag fails the same way as in the single-view
        // variant.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a tagged first view alike.
    return null;
  }

  /**
   * Reverses the tag string to the R.layout id, using the same tags the helpers check. It returns
   * 0 for null or unknown tags, the same value that means "absent" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning before touching InnerLayoutIdLookup means a call with a null tag never triggers
      // that class's static initialiser.
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block, so its 214 string keys
    // are built only on the first call with a non-null tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/toolbar_0" yields R.layout.toolbar, while "layout/toolbar_1" is absent,
    // so get returns null and the method returns 0. The null check is required because unboxing a
    // null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name, using the single entry in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, yielding "_all". SparseArray.get returns null for any other id, and
    // that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this one does not cover, so a caller can consult them
   * too; this class itself never calls them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another library package, referenced by its fully qualified name because its
    // simple name clashes with this class's own.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    // A new list and new mapper instances are created on every call; nothing is cached here.
    return result;
  }

  /**
   * Holds the single binding-variable name used by convertBrIdToString. As a nested class, its
   * table is built on first use rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the one put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, named "_all"; no other variable id can be resolved.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It is the inverse of the tag checks in the helpers, so
   * each key here must be exactly the string the matching case compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 214 is an initial capacity hint for the 214 entries below, not a size limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and each value is that layout's
      // R.layout id. The entries follow the same order as the internal numbering.
      sKeys.put("layout/acitivty_faq_0", R.layout.acitivty_faq);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_addresses_0", R.layout.activity_addresses);
      sKeys.put("layout/activity_all_topic_details_0", R.layout.activity_all_topic_details);
      sKeys.put("layout/activity_appointment_details_0", R.layout.activity_appointment_details);
      sKeys.put("layout/activity_booking_cancelled_0", R.layout.activity_booking_cancelled);
      sKeys.put("layout/activity_cancel_appointment_0", R.layout.activity_cancel_appointment);
      sKeys.put("layout/activity_change_address_0", R.layout.activity_change_address);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_dynamic_tabs_drawer_0", R.layout.activity_dynamic_tabs_drawer);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_address_0", R.layout.activity_find_address);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_support_0", R.layout.activity_help_support);
      sKeys.put("layout/activity_helpwith_booking_0", R.layout.activity_helpwith_booking);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_old_0", R.layout.activity_home_old);
      sKeys.put("layout/activity_html_web_view_0", R.layout.activity_html_web_view);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manage_addresses_0", R.layout.activity_manage_addresses);
      sKeys.put("layout/activity_more_services_0", R.layout.activity_more_services);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_package_0", R.layout.activity_package);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_prime_0", R.layout.activity_prime);
      sKeys.put("layout/activity_products_0", R.layout.activity_products);
      sKeys.put("layout/activity_products_payment_0", R.layout.activity_products_payment);
      sKeys.put("layout/activity_professional_detail_0", R.layout.activity_professional_detail);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_refer_0", R.layout.activity_refer);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_reschedule_0", R.layout.activity_reschedule);
      sKeys.put("layout/activity_search_service_0", R.layout.activity_search_service);
      sKeys.put("layout/activity_service_completed_0", R.layout.activity_service_completed);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_service_location_0", R.layout.activity_service_location);
      sKeys.put("layout/activity_service_provider_assigned_0", R.layout.activity_service_provider_assigned);
      sKeys.put("layout/activity_service_started_0", R.layout.activity_service_started);
      sKeys.put("layout/activity_services_0", R.layout.activity_services);
      sKeys.put("layout/activity_slots_0", R.layout.activity_slots);
      sKeys.put("layout/activity_sp_location_0", R.layout.activity_sp_location);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_summary_0", R.layout.activity_summary);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/activity_thankyou_draft_0", R.layout.activity_thankyou_draft);
      sKeys.put("layout/activity_tie_up_form_0", R.layout.activity_tie_up_form);
      sKeys.put("layout/activity_update_phone_number_0", R.layout.activity_update_phone_number);
      sKeys.put("layout/activity_voucher_address_0", R.layout.activity_voucher_address);
      sKeys.put("layout/activity_vouchers_0", R.layout.activity_vouchers);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_youtube_0", R.layout.activity_youtube);
      sKeys.put("layout/appointment_booking_and_price_details_0", R.layout.appointment_booking_and_price_details);
      sKeys.put("layout/appointment_post_service_pics_0", R.layout.appointment_post_service_pics);
      sKeys.put("layout/appointment_track_0", R.layout.appointment_track);
      sKeys.put("layout/call_or_whatsapp_0", R.layout.call_or_whatsapp);
      sKeys.put("layout/consultation_0", R.layout.consultation);
      sKeys.put("layout/content_payment_0", R.layout.content_payment);
      sKeys.put("layout/content_product_payment_0", R.layout.content_product_payment);
      sKeys.put("layout/coupon_container_0", R.layout.coupon_container);
      sKeys.put("layout/delay_pampering_session_0", R.layout.delay_pampering_session);
      sKeys.put("layout/delay_pampering_session_on_appointment_details_0", R.layout.delay_pampering_session_on_appointment_details);
      sKeys.put("layout/dialog_appointment_delay_0", R.layout.dialog_appointment_delay);
      sKeys.put("layout/dialog_cancellation_info_0", R.layout.dialog_cancellation_info);
      sKeys.put("layout/dialog_prime_products_0", R.layout.dialog_prime_products);
      sKeys.put("layout/dialog_prime_success_0", R.layout.dialog_prime_success);
      sKeys.put("layout/dialog_unhappy_feedback_0", R.layout.dialog_unhappy_feedback);
      sKeys.put("layout/dialog_user_consent_0", R.layout.dialog_user_consent);
      sKeys.put("layout/dialog_wallet_redemption_policy_0", R.layout.dialog_wallet_redemption_policy);
      sKeys.put("layout/disposable_chooser_0", R.layout.disposable_chooser);
      sKeys.put("layout/disposable_info_0", R.layout.disposable_info);
      sKeys.put("layout/earn_coupon_activity_0", R.layout.earn_coupon_activity);
      sKeys.put("layout/fragment_bookings_0", R.layout.fragment_bookings);
      sKeys.put("layout/fragment_bookings_old_0", R.layout.fragment_bookings_old);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_new_order_0", R.layout.fragment_new_order);
      sKeys.put("layout/fragment_prime_history_0", R.layout.fragment_prime_history);
      sKeys.put("layout/fragment_prime_plans_0", R.layout.fragment_prime_plans);
      sKeys.put("layout/fragment_refer_0", R.layout.fragment_refer);
      sKeys.put("layout/fragment_refer_and_rewards_0", R.layout.fragment_refer_and_rewards);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_service_categories_0", R.layout.fragment_service_categories);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/free_coupon_0", R.layout.free_coupon);
      sKeys.put("layout/home_bottom_notification_bar_0", R.layout.home_bottom_notification_bar);
      sKeys.put("layout/home_last_service_0", R.layout.home_last_service);
      sKeys.put("layout/home_service_unavailable_0", R.layout.home_service_unavailable);
      sKeys.put("layout/info_convenience_fee_0", R.layout.info_convenience_fee);
      sKeys.put("layout/layout_menu_0", R.layout.layout_menu);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/no_network_0", R.layout.no_network);
      sKeys.put("layout/otp_input_0", R.layout.otp_input);
      sKeys.put("layout/payment_products_0", R.layout.payment_products);
      sKeys.put("layout/prime_content_0", R.layout.prime_content);
      sKeys.put("layout/quantity_management_0", R.layout.quantity_management);
      sKeys.put("layout/recent_bookings_0", R.layout.recent_bookings);
      sKeys.put("layout/refer_service_provider_0", R.layout.refer_service_provider);
      sKeys.put("layout/referral_code_payment_0", R.layout.referral_code_payment);
      sKeys.put("layout/row_account_0", R.layout.row_account);
      sKeys.put("layout/row_active_plan_0", R.layout.row_active_plan);
      sKeys.put("layout/row_address_0", R.layout.row_address);
      sKeys.put("layout/row_all_topic_0", R.layout.row_all_topic);
      sKeys.put("layout/row_appointment_0", R.layout.row_appointment);
      sKeys.put("layout/row_appointment_date_0", R.layout.row_appointment_date);
      sKeys.put("layout/row_appointment_detail_0", R.layout.row_appointment_detail);
      sKeys.put("layout/row_appointment_post_pic_0", R.layout.row_appointment_post_pic);
      sKeys.put("layout/row_appointment_service_details_0", R.layout.row_appointment_service_details);
      sKeys.put("layout/row_benefit_0", R.layout.row_benefit);
      sKeys.put("layout/row_booked_service_0", R.layout.row_booked_service);
      sKeys.put("layout/row_booking_0", R.layout.row_booking);
      sKeys.put("layout/row_change_address_0", R.layout.row_change_address);
      sKeys.put("layout/row_checkout_slot_time_0", R.layout.row_checkout_slot_time);
      sKeys.put("layout/row_deeplinked_banners_0", R.layout.row_deeplinked_banners);
      sKeys.put("layout/row_earn_coupon_0", R.layout.row_earn_coupon);
      sKeys.put("layout/row_estimated_service_0", R.layout.row_estimated_service);
      sKeys.put("layout/row_faq_0", R.layout.row_faq);
      sKeys.put("layout/row_free_coupon_0", R.layout.row_free_coupon);
      sKeys.put("layout/row_help_related_booking_0", R.layout.row_help_related_booking);
      sKeys.put("layout/row_home_banner_0", R.layout.row_home_banner);
      sKeys.put("layout/row_home_cart_0", R.layout.row_home_cart);
      sKeys.put("layout/row_home_category_0", R.layout.row_home_category);
      sKeys.put("layout/row_home_product_category_0", R.layout.row_home_product_category);
      sKeys.put("layout/row_last_three_booking_0", R.layout.row_last_three_booking);
      sKeys.put("layout/row_manage_address_0", R.layout.row_manage_address);
      sKeys.put("layout/row_new_lauch_0", R.layout.row_new_lauch);
      sKeys.put("layout/row_offers_0", R.layout.row_offers);
      sKeys.put("layout/row_order_details_0", R.layout.row_order_details);
      sKeys.put("layout/row_package_heading_0", R.layout.row_package_heading);
      sKeys.put("layout/row_package_service_product_0", R.layout.row_package_service_product);
      sKeys.put("layout/row_package_title_0", R.layout.row_package_title);
      sKeys.put("layout/row_payment_mode_0", R.layout.row_payment_mode);
      sKeys.put("layout/row_payment_mode_description_data_0", R.layout.row_payment_mode_description_data);
      sKeys.put("layout/row_payment_product_0", R.layout.row_payment_product);
      sKeys.put("layout/row_payment_summary_0", R.layout.row_payment_summary);
      sKeys.put("layout/row_popular_search_0", R.layout.row_popular_search);
      sKeys.put("layout/row_prime_plan_0", R.layout.row_prime_plan);
      sKeys.put("layout/row_prime_products_0", R.layout.row_prime_products);
      sKeys.put("layout/row_product_0", R.layout.row_product);
      sKeys.put("layout/row_product_banner_0", R.layout.row_product_banner);
      sKeys.put("layout/row_product_categories_0", R.layout.row_product_categories);
      sKeys.put("layout/row_product_category_detail_0", R.layout.row_product_category_detail);
      sKeys.put("layout/row_product_info_0", R.layout.row_product_info);
      sKeys.put("layout/row_product_sub_category_0", R.layout.row_product_sub_category);
      sKeys.put("layout/row_products_content_banners_0", R.layout.row_products_content_banners);
      sKeys.put("layout/row_products_content_categories_0", R.layout.row_products_content_categories);
      sKeys.put("layout/row_reason_0", R.layout.row_reason);
      sKeys.put("layout/row_recommended_service_0", R.layout.row_recommended_service);
      sKeys.put("layout/row_refer_professional_0", R.layout.row_refer_professional);
      sKeys.put("layout/row_reward_0", R.layout.row_reward);
      sKeys.put("layout/row_search_address_0", R.layout.row_search_address);
      sKeys.put("layout/row_search_service_0", R.layout.row_search_service);
      sKeys.put("layout/row_service_location_0", R.layout.row_service_location);
      sKeys.put("layout/row_services_0", R.layout.row_services);
      sKeys.put("layout/row_services_menu_0", R.layout.row_services_menu);
      sKeys.put("layout/row_slot_0", R.layout.row_slot);
      sKeys.put("layout/row_slot_timing_0", R.layout.row_slot_timing);
      sKeys.put("layout/row_sp_0", R.layout.row_sp);
      sKeys.put("layout/row_summary_service_0", R.layout.row_summary_service);
      sKeys.put("layout/row_testimonial_0", R.layout.row_testimonial);
      sKeys.put("layout/row_thanks_carousel_0", R.layout.row_thanks_carousel);
      sKeys.put("layout/row_tip_0", R.layout.row_tip);
      sKeys.put("layout/row_vouchers_0", R.layout.row_vouchers);
      sKeys.put("layout/row_wallet_redemption_policy_amount_0", R.layout.row_wallet_redemption_policy_amount);
      sKeys.put("layout/service_payment_mode_0", R.layout.service_payment_mode);
      sKeys.put("layout/service_payment_prime_membership_0", R.layout.service_payment_prime_membership);
      sKeys.put("layout/service_payment_products_summary_0", R.layout.service_payment_products_summary);
      sKeys.put("layout/service_payment_redeem_wallet_0", R.layout.service_payment_redeem_wallet);
      sKeys.put("layout/service_payment_summary_0", R.layout.service_payment_summary);
      sKeys.put("layout/service_payment_tip_0", R.layout.service_payment_tip);
      sKeys.put("layout/service_summary_product_cost_info_0", R.layout.service_summary_product_cost_info);
      sKeys.put("layout/sheet_add_professional_0", R.layout.sheet_add_professional);
      sKeys.put("layout/sheet_change_address_0", R.layout.sheet_change_address);
      sKeys.put("layout/sheet_coupon_0", R.layout.sheet_coupon);
      sKeys.put("layout/sheet_coupon_applied_0", R.layout.sheet_coupon_applied);
      sKeys.put("layout/sheet_delete_confirmation_0", R.layout.sheet_delete_confirmation);
      sKeys.put("layout/sheet_free_coupon_0", R.layout.sheet_free_coupon);
      sKeys.put("layout/sheet_free_coupon_tc_0", R.layout.sheet_free_coupon_tc);
      sKeys.put("layout/sheet_guide_0", R.layout.sheet_guide);
      sKeys.put("layout/sheet_health_and_safety_0", R.layout.sheet_health_and_safety);
      sKeys.put("layout/sheet_home_categories_0", R.layout.sheet_home_categories);
      sKeys.put("layout/sheet_login_0", R.layout.sheet_login);
      sKeys.put("layout/sheet_package_services_0", R.layout.sheet_package_services);
      sKeys.put("layout/sheet_payment_modes_0", R.layout.sheet_payment_modes);
      sKeys.put("layout/sheet_payment_modes_tc_0", R.layout.sheet_payment_modes_tc);
      sKeys.put("layout/sheet_price_breakup_0", R.layout.sheet_price_breakup);
      sKeys.put("layout/sheet_prime_0", R.layout.sheet_prime);
      sKeys.put("layout/sheet_product_details_0", R.layout.sheet_product_details);
      sKeys.put("layout/sheet_product_menu_0", R.layout.sheet_product_menu);
      sKeys.put("layout/sheet_refer_professional_0", R.layout.sheet_refer_professional);
      sKeys.put("layout/sheet_services_menu_0", R.layout.sheet_services_menu);
      sKeys.put("layout/sheet_sp_details_0", R.layout.sheet_sp_details);
      sKeys.put("layout/sheet_summary_calculations_0", R.layout.sheet_summary_calculations);
      sKeys.put("layout/sheet_voucher_payment_0", R.layout.sheet_voucher_payment);
      sKeys.put("layout/sheet_went_wrong_0", R.layout.sheet_went_wrong);
      sKeys.put("layout/sign_up_0", R.layout.sign_up);
      // The resource name slots_ already ends in an underscore, which gives the double underscore
      // in this key.
      sKeys.put("layout/slots__0", R.layout.slots_);
      sKeys.put("layout/slots_not_available_0", R.layout.slots_not_available);
      sKeys.put("layout/snack_update_0", R.layout.snack_update);
      sKeys.put("layout/sp_vaccination_0", R.layout.sp_vaccination);
      sKeys.put("layout/suggestion_payment_0", R.layout.suggestion_payment);
      sKeys.put("layout/thanks_alert_0", R.layout.thanks_alert);
      sKeys.put("layout/thanks_banners_0", R.layout.thanks_banners);
      sKeys.put("layout/thanks_confirmation_0", R.layout.thanks_confirmation);
      sKeys.put("layout/thanks_consultation_0", R.layout.thanks_consultation);
      sKeys.put("layout/thanks_donate_0", R.layout.thanks_donate);
      sKeys.put("layout/thanks_order_track_0", R.layout.thanks_order_track);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_with_appbar_0", R.layout.toolbar_with_appbar);
      sKeys.put("layout/voice_instructions_payment_0", R.layout.voice_instructions_payment);
      sKeys.put("layout/whats_app_opt_in_payment_0", R.layout.whats_app_opt_in_payment);
      // The last of the 214 entries, matching the highest internal number, LAYOUT_ZEROPRODUCT.
      sKeys.put("layout/zero_product_0", R.layout.zero_product);
    }
  }
}
