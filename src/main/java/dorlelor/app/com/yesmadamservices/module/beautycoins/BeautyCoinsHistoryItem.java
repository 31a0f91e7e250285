package dorlelor.app.com.yesmadamservices.module.beautycoins;

/**
 * One entry of the beauty-coins history list. BeautyCoinsHistoryAdapter draws fixed rows and
 * reads no field of it yet.
 */
public class BeautyCoinsHistoryItem {
}
