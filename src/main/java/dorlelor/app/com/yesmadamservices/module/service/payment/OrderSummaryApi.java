/*
 * Gson fills these plain holders by matching JSON keys to field names, and callers read them
 * through getters. Keys that are absent leave Java defaults: 0, false or null. Lists and nested
 * objects are therefore null, not empty, when missing. Three fields accept two key spellings
 * through SerializedName alternates. Tip and PaymentMode carry setters so a screen can keep
 * selection and icon state on the parsed objects themselves.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.services.ProductCostInfoPopup;

/**
 * Response of POST order/summary-new: the price breakup of a service order under "object", and
 * the payment modes on offer under "object2". Amounts are whole rupees unless noted.
 */
public class OrderSummaryApi {

    /**
     * Left null when the response lacks these keys.
     */
    private String status;
    private String message;
    private ObjectBean object;
    /**
     * Either key fills this field, so the payment modes are read from whichever name the server
     * sends.
     */
    @SerializedName(value = "object2", alternate = {"additionalData"})
    private AdditionalData additionalData;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    /**
     * The breakup. total is the payable amount; taxTotal arrives as numeric text; ccode is the
     * coupon the server applies on its own, or empty.
     */
    public static class ObjectBean {
        /**
         * The charges are ints, so a missing key reads as 0 and cannot be told apart from a real
         * zero charge.
         */
        private int total;
        private int servicecharge;
        private int productcost;
        /**
         * The field name must match the server's key spelling exactly; renaming it silently leaves
         * the charge at 0.
         */
        private int transpotationcharge;
        private int primetimecharge;
        private int premiumcharges;
        private int disposable;
        /**
         * Null when the response has no breakup for disposables.
         */
        private DisposableBreakUp disposableBreakUp;
        private int tip;
        private int subscriptionFee;
        /**
         * These tax figures stay text and must be parsed before any arithmetic; each is null when
         * absent.
         */
        private String taxTotal;
        private String igst;
        private String cgst;
        private String sgst;
        private TaxInfo taxInfo;
        private String ccode;
        /**
         * Null, not an empty list, when the key is missing.
         */
        private List<ProductCostInfoPopup.ProductInfo> products;
        private Convenience convenience;
        /**
         * Either key fills this flag; with neither key it stays false.
         */
        @SerializedName(value = "covidSelfTestApplicable", alternate = {"isCovidSelfTestApplicable"})
        private boolean covidSelfTestApplicable;
        private int covidSelfTestAmount;
        private boolean covidSelfTest;
        private ExtraDetails extraDetails;

        public int getTotal() {
            return total;
        }

        public int getServicecharge() {
            return servicecharge;
        }

        /**
         * Whole rupees, like the other int charges.
         */
        public int getProductcost() {
            return productcost;
        }

        public int getTranspotationcharge() {
            return transpotationcharge;
        }

        public int getPrimetimecharge() {
            return primetimecharge;
        }

        public int getPremiumcharges() {
            return premiumcharges;
        }

        public int getDisposable() {
            return disposable;
        }

        public DisposableBreakUp getDisposableBreakUp() {
            return disposableBreakUp;
        }

        public int getTip() {
            return tip;
        }

        public int getSubscriptionFee() {
            return subscriptionFee;
        }

        public String getTaxTotal() {
            return taxTotal;
        }

        public String getIgst() {
            return igst;
        }

        public String getCgst() {
            return cgst;
        }

        public String getSgst() {
            return sgst;
        }

        public TaxInfo getTaxInfo() {
            return taxInfo;
        }

        public String getCcode() {
            return ccode;
        }

        /**
         * The products priced in the product cost, one entry per product.
         */
        public List<ProductCostInfoPopup.ProductInfo> getProducts() {
            return products;
        }

        public Convenience getConvenience() {
            return convenience;
        }

        public boolean isCovidSelfTestApplicable() {
            return covidSelfTestApplicable;
        }

        public int getCovidSelfTestAmount() {
            return covidSelfTestAmount;
        }

        public boolean isCovidSelfTest() {
            return covidSelfTest;
        }

        public ExtraDetails getExtraDetails() {
            return extraDetails;
        }

        public static class DisposableBreakUp {
            private int amount;
            private int quantity;

            public int getAmount() {
                return amount;
            }

            public int getQuantity() {
                return quantity;
            }
        }

        /**
         * The convenience fee before tax (amount) and its tax (taxAmount).
         */
        public static class TaxInfo {
            /**
             * Unlike the int charges of ObjectBean, these keep fractions of a rupee.
             */
            private double amount;
            private double taxAmount;

            public double getAmount() {
                return amount;
            }

            public double getTaxAmount() {
                return taxAmount;
            }
        }

        /**
         * Whether a convenience fee applies, whether the user is a member (who pays none), the
         * fee charged and the fee shown struck through.
         */
        public static class Convenience {
            /**
             * Gson binds by field name, so the JSON key is "isApplicable"; the same goes for
             * isPrimeUser and the other is-prefixed fields below.
             */
            private boolean isApplicable;
            private boolean isPrimeUser;
            /**
             * fee is fractional, but the struck-through displayConvenienceFee is a whole number.
             */
            private double fee;
            private int displayConvenienceFee;

            public boolean isApplicable() {
                return isApplicable;
            }

            public boolean isPrimeUser() {
                return isPrimeUser;
            }

            public double getFee() {
                return fee;
            }

            public int getDisplayConvenienceFee() {
                return displayConvenienceFee;
            }
        }

        public static class ExtraDetails {
            private boolean isFirstTimeCustomer;
            /**
             * Null when the server offers no tips.
             */
            private List<Tip> tips;
            private StealDeal stealDeal;
            /**
             * A whole-rupee amount; 0 when the key is absent.
             */
            private int cashback;
            private CashbackMap cashbackMap;
            private ConvenienceFeeCashback convenienceFeeCashback;

            public boolean isFirstTimeCustomer() {
                return isFirstTimeCustomer;
            }

            /**
             * The tip amounts offered; selected is screen state.
             */
            public List<Tip> getTips() {
                return tips;
            }

            public StealDeal getStealDeal() {
                return stealDeal;
            }

            public int getCashback() {
                return cashback;
            }

            public CashbackMap getCashbackMap() {
                return cashbackMap;
            }

            public ConvenienceFeeCashback getConvenienceFeeCashback() {
                return convenienceFeeCashback;
            }

            public static class Tip {
                private int amount;
                /**
                 * False after parsing unless the JSON carries the key. setSelected marks the
                 * chosen tip on this same object.
                 */
                private boolean selected;

                public int getAmount() {
                    return amount;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }

            /**
             * A discounted add-on offered on the payment screen; sid is the service to fetch for
             * it.
             */
            public static class StealDeal {
                /**
                 * Null when absent, so callers holding a visible deal still need a service id to
                 * fetch.
                 */
                private String sid;
                private boolean isVisible;
                private boolean isStealDealAutoSelect;

                public String getSid() {
                    return sid;
                }

                public boolean isVisible() {
                    return isVisible;
                }

                public boolean isStealDealAutoSelect() {
                    return isStealDealAutoSelect;
                }
            }

            public static class CashbackMap {
                private boolean isCashbackActive;

                public boolean isCashbackActive() {
                    return isCashbackActive;
                }
            }

            /**
             * Cashback of the convenience fee for a first order.
             */
            public static class ConvenienceFeeCashback {
                private boolean isConvenienceApplicable;
                /**
                 * 0 when the key is absent, even if the flag is true.
                 */
                private int convenienceFee;

                public boolean isConvenienceApplicable() {
                    return isConvenienceApplicable;
                }

                public int getConvenienceFee() {
                    return convenienceFee;
                }
            }
        }
    }

    public static class AdditionalData {
        /**
         * Null when the response carries neither object2 nor additionalData.
         */
        private List<PaymentMode> paymentModes;

        public List<PaymentMode> getPaymentModes() {
            return paymentModes;
        }

        /**
         * One way to pay. mode "paytm" or "upi" goes through the payment gateway; any other mode
         * places the order directly. icon and selected are screen state.
         */
        public static class PaymentMode {
            private int code;
            private String source;
            /**
             * Compared as text by its readers, so a mode key that differs from "paytm" or "upi"
             * takes the direct-order route.
             */
            private String mode;
            private String name;
            private String subTitle;
            /**
             * Either key fills the flag; disableMsg gives the text for a disabled mode.
             */
            @SerializedName(value = "isDisable", alternate = {"disable"})
            private boolean disable;
            private String disableMsg;
            private TermsAndConditions termsAndConditions;
            /**
             * 0 after parsing unless the JSON has an icon key; setIcon stores the value the screen
             * picks.
             */
            private int icon;
            private boolean selected;

            public int getCode() {
                return code;
            }

            public String getSource() {
                return source;
            }

            public String getMode() {
                return mode;
            }

            public String getName() {
                return name;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public boolean isDisable() {
                return disable;
            }

            public String getDisableMsg() {
                return disableMsg;
            }

            /**
             * Null when the mode has no terms.
             */
            public TermsAndConditions getTermsAndConditions() {
                return termsAndConditions;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public static class TermsAndConditions {
                private String footer;
                /**
                 * Null when the terms have no blocks.
                 */
                private List<Data> data;

                public String getFooter() {
                    return footer;
                }

                public List<Data> getData() {
                    return data;
                }

                /**
                 * One titled block of terms; each entry of discription may contain HTML.
                 */
                public static class Data {
                    private String title;
                    /**
                     * The field keeps the server's spelling of its key; renaming it leaves the
                     * list null.
                     */
                    private List<String> discription;

                    public String getTitle() {
                        return title;
                    }

                    public List<String> getDiscription() {
                        return discription;
                    }
                }
            }
        }
    }
}
