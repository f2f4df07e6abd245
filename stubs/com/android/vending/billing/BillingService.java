/*
 * Stand-in for the store's in-app billing service, written for this project. The store is not
 * rebuilt here: this one always answers that a product is not paid. Only test code (in this
 * package, under src/test) may give it a store that answers paid.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;

public class BillingService {

    public static final String RESPONSE_PAID = "paid";

    /** What the store answers for a product. */
    interface Store {
        boolean isPaid(String productId);
    }

    static Store store = productId -> false;

    public BillingService(Context context) {
    }

    /** Whether the product is owned already. */
    public boolean isPurchased(String productId) {
        return store.isPaid(productId);
    }

    /**
     * The store's answer comes back as the activity's result for requestCode, later on the main
     * thread. Robolectric gives no pending results (createPendingResult returns null there), so the
     * answer is handed to the activity's onActivityResult as Android would.
     */
    public void purchase(Activity activity, String productId, int requestCode) {
        boolean paid = store.isPaid(productId);
        Intent data = new Intent().putExtra(RESPONSE_PAID, paid);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Whether a purchase result says the product was paid. */
    public boolean isPaid(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra(RESPONSE_PAID, false);
    }
}
