/*
 * Runs the unlock purchase screen. onCreate builds a PurchaseController around a
 * PurchaseEventListener, gives it an o2.b_2 billing client wired to a PurchaseUpdateListener, and
 * makes one connection attempt whose immediate result goes to an UnlockProductQuery.
 * onClickPurchase later reads the controller's productDetails, checks them and packs them into d_2
 * flow parameters and a Bundle, runs a launch task on the client with a five second limit, and on
 * success starts ProxyBillingActivity with the returned BUY_INTENT. Failures are passed to
 * client.l.j and usually client.z, or, when no product details exist, sent as code 2 to the
 * listener. The controller is the shared state, so onCreate must run before any click.
 */
package info.syviren.tarot.purchases;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import b5.i_2;

import app.billing.PurchaseUpdateListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.q_2;

import info.syviren.tarot.LoadingActivity;
import info.syviren.tarot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k6.c_2;

import o2.d_2;
import o2.e_2;
import o2.m_2;
import o2.p_2;

import app.shared.PanoramaActivity;
import app.shared.Prefs;

import compat.CompatActionBar;

/*
 * Activity for purchases page.
 */
public class PurchasesActivity extends PanoramaActivity {
   // The purchase result listener of this screen; PurchaseUpdateListener reaches the activity
   // through it.
   public static final class PurchaseEventListener implements PurchaseController.PurchaseListener {
      /**
       * The activity whose UI thread, preferences and task each result acts on.
       */
      public final PurchasesActivity activity;

      public PurchaseEventListener(PurchasesActivity activity) {
         this.activity = activity;
      }

      /**
       * Code 7 finishes this screen, sets muted in Prefs, starts LoadingActivity and closes the
       * task's activities. Code 1 and every other code only finish the screen. Code 2 from
       * onClickPurchase, sent when product details are missing, takes the last branch.
       */
      @Override
      public void onPurchaseResult(int responseCode) {
         // Triggered when the product was already owned, canceled or failed.
         PurchasesActivity activity = this.activity;
         if (responseCode == 7) {
            Log.d("XXX", "Item already owned.");
            // finish is posted with runOnUiThread, so it runs on the UI thread whichever thread
            // delivers the result.
            activity.runOnUiThread(activity::finish);
            // The item was already owned. Exit and unlock.
            Prefs.setMuted(activity, true);
            activity.startActivity(new Intent(activity, LoadingActivity.class));
            // finishAffinity also closes the activities below this one with the same affinity, so
            // going back from LoadingActivity does not return to them.
            activity.finishAffinity();
         } else if (responseCode == 1) {
            Log.d("XXX", "User canceled.");
            activity.runOnUiThread(activity::finish);
         } else {
            Log.d("XXX", "Purchase failed. Response code: " + responseCode);
            activity.runOnUiThread(activity::finish);
         }
      }
   }

   // Billing client, product details and purchase result listener.
   public PurchaseController purchaseController;
   // Product information
   public TextView productDescription;

   /**
    * Sets up the layout and action bar, builds the controller and its billing client, then makes
    * one connection attempt. Its immediate outcome goes to unlockProductQuery.a; only a successful
    * bindService returns without that call.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Activity creation.
      super.onCreate(savedInstanceState);
      // Result code reported when the billing service can't be bound.
      int errorCode = 1;
      setContentLayout(R.layout.activity_purchases, true);
      // Enable back button
      CompatActionBar actionBar = getCompatActionBar();
      if (actionBar != null)
         actionBar.setDisplayHomeAsUp(true);
      getCompatActionBar().setDisplayHomeAsUp(true);
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

      Prefs.loadPreferences(this);

      // Interface widgets.
      productDescription = findViewById(R.id.tvProductDescription);

      // Create the interfaces.
      final PurchaseController.PurchaseListener purchaseListener = new PurchaseEventListener(this);
      // The controller is kept on the activity because onClickPurchase reads both the listener and
      // the billing client from it.
      purchaseController = new PurchaseController(purchaseListener);

      final PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(purchaseController);

      PurchaseController controller = purchaseController;
      // The billing client is stored on the shared controller before connecting, because
      // UnlockProductQuery and onClickPurchase both read it from there.
      controller.billingClient = new o2.b_2(this, purchaseUpdateListener);
      o2.b_2 client = controller.billingClient;
      // Connect client
      UnlockProductQuery unlockProductQuery = new UnlockProductQuery(purchaseController);
      // When client.x() is true no new setup runs and b_2.h goes straight to the query, which acts
      // only on a result whose a field is 0.
      if (client.x()) {
         q_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
         client.l.k(i_2.r(6));
         unlockProductQuery.a(b_2.h);
         return;
      }
      a_2 connectionResult;
      // client.g picks the branch: 1 is logged as already connecting, 3 as closed, and any other
      // value starts a new bind.
      if (client.g == 1) {
         q_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
         connectionResult = b_2.d;
         client.l.j(i_2.l(37, 6, connectionResult));
      } else if (client.g != 3) {
         // g is set to 1 before binding, so a later attempt on this client during the bind takes
         // the already-connecting branch instead of binding twice.
         client.g = 1;
         q_2.d("BillingClient", "Starting in-app billing setup.");
         // client.n wraps unlockProductQuery and is the connection passed to bindService, which is
         // why a successful bind returns without calling the query here.
         client.n = new m_2(client, unlockProductQuery);
         Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
         intent.setPackage("com.android.vending");
         // Resolves the bind intent restricted to com.android.vending; only the first resolved
         // service is considered.
         List<ResolveInfo> services = client.k.getPackageManager().queryIntentServices(intent, 0);
         if (services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo != null) {
               String packageName = serviceInfo.packageName;
               String name = serviceInfo.name;
               // Binding goes ahead only when that first service belongs to com.android.vending
               // and has a class name; the copy of the intent gets an explicit component and
               // carries client.h as playBillingLibraryVersion.
               if ("com.android.vending".equals(packageName) && name != null) {
                  ComponentName componentName = new ComponentName(packageName, name);
                  Intent bindIntent = new Intent(intent);
                  bindIntent.setComponent(componentName);
                  bindIntent.putExtra("playBillingLibraryVersion", client.h);
                  // Flag 1 is Context.BIND_AUTO_CREATE. A false return sets errorCode 39 and falls
                  // through to the unavailable result.
                  if (client.k.bindService(bindIntent, client.n, 1)) {
                     q_2.d("BillingClient", "Service was bonded successfully.");
                     return;
                  }
                  q_2.e("BillingClient", "Connection to Billing service is blocked.");
                  errorCode = 39;
               } else {
                  q_2.e("BillingClient", "The device doesn't have valid Play Store.");
                  errorCode = 40;
               }
            }
         } else {
            errorCode = 41;
         }
         // Each failed bind lands here with errorCode 39 when bindService fails, 40 for a wrong
         // package or missing name, 41 when nothing resolves, and still 1 when the first match has
         // no serviceInfo. g returns to 0, so a later attempt on this client starts setup again.
         client.g = 0;
         q_2.d("BillingClient", "Billing service unavailable on device.");
         connectionResult = b_2.c;
         client.l.j(i_2.l(errorCode, 6, connectionResult));
      } else {
         q_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
         connectionResult = b_2.i;
         client.l.j(i_2.l(38, 6, connectionResult));
      }
      // Reached from the already-connecting, unavailable and closed branches; the query does
      // nothing with a result whose a field is not 0.
      unlockProductQuery.a(connectionResult);
   }


   /////////////////////////////////////////////// InAppBilling && UI ////////////////////////////////////////////////////////////

   /*
    * Launch billing flow
    */
   public void onClickPurchase(View v) {
      // Steps run in order: build the product params, check them, build the flow params, check
      // client capabilities, fill a Bundle, launch with a five second limit, then start
      // ProxyBillingActivity.
      PurchaseController controller = purchaseController;
      // Code 2 matches neither 7 nor 1 in PurchaseEventListener, so it logs a failed purchase and
      // finishes the screen.
      if (controller.productDetails == null) {
         controller.listener.onPurchaseResult(2);
         return;
      }

      // Builder for the single ProductDetailsParams: a holds the product details, b the offer
      // token.
      d_2.a_2.a_3 productParamsBuilder = new d_2.a_2.a_3();

      e_2 productDetails = controller.productDetails;
      productParamsBuilder.a = productDetails;
      // The offer token comes from productDetails.a(); when that returns null, b stays null and
      // the check below throws NullPointerException instead of launching.
      if (productDetails.a() != null) {
         productDetails.a().getClass();
         productParamsBuilder.b = productDetails.a().b;
      }
      if (productParamsBuilder.a == null)
         throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
      if (productParamsBuilder.b == null)
         throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");


      // paramsList is a copy of what c_2.n returns for the one params object; the checks below
      // handle any size, and with one entry the type loop checks only for null.
      k6.d_2 s = c_2.n(new d_2.a_2(productParamsBuilder));

      ArrayList<d_2.a_2> paramsList = new ArrayList<>(s);
      boolean containsProductDetailsParams = !paramsList.isEmpty();
      if (!containsProductDetailsParams)
         throw new IllegalArgumentException("Details of the products must be provided.");

      d_2.a_2 productDetailsParams = paramsList.get(0);
      // Every later entry must share the first entry's product type unless it is play_pass_subs;
      // index 0 is compared with nothing.
      for (int i = 0; i < paramsList.size(); i++) {
         d_2.a_2 productDetailsParams2 = paramsList.get(i);
         if (productDetailsParams2 == null)
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");

         if (i != 0) {
            String productType = productDetailsParams2.a.d;
            String curType = productDetailsParams.a.d;
            if (!productType.equals(curType) && !productType.equals("play_pass_subs"))
               throw new IllegalArgumentException("All products should have same ProductType.");
         }
      }
      // Package names are read with optString from each product's a.b; when either side is
      // play_pass_subs the comparison is skipped.
      String packageName = productDetailsParams.a.b.optString("packageName");
      for (d_2.a_2 productDetailsParams2 : paramsList) {
         if (!productDetailsParams.a.d.equals("play_pass_subs") && !productDetailsParams2.a.d.equals("play_pass_subs") && !packageName.equals(productDetailsParams2.a.b.optString("packageName"))) {
            throw new IllegalArgumentException("All products must have the same package name.");
         }
      }

      d_2 billingFlowParams = new d_2();
      // a is true only when the first product has a non-empty packageName; that later counts as an
      // extra parameter at the client.q check.
      billingFlowParams.a = containsProductDetailsParams && !((d_2.a_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
      billingFlowParams.b = null;
      billingFlowParams.c = null;
      boolean doesAccountNameAndProfileOrObfuscatedIdBelongsToSameUser = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
      boolean developerProvidedOriginalExternalTransactionId = !TextUtils.isEmpty(null);
      if (!doesAccountNameAndProfileOrObfuscatedIdBelongsToSameUser && developerProvidedOriginalExternalTransactionId)
         throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");

      // Subscription update fields stay empty: a and b null, c and d zero, so no prorationMode,
      // oldSkuPurchaseToken or originalExternalTransactionId reaches the Bundle.
      d_2.b_2 subscriptionUpdateParamsBuilder = new d_2.b_2();

      subscriptionUpdateParamsBuilder.a = null;
      subscriptionUpdateParamsBuilder.c = 0;
      subscriptionUpdateParamsBuilder.d = 0;
      subscriptionUpdateParamsBuilder.b = null;

      d_2.b_2 subscriptionUpdateParams = subscriptionUpdateParamsBuilder;
      billingFlowParams.d = subscriptionUpdateParams;
      // f, the SkuDetails list, is set empty while e holds the product params, so the launch below
      // takes the ProductDetails path.
      billingFlowParams.f = new ArrayList<>();
      billingFlowParams.g = false;
      billingFlowParams.e = f_2.q(paramsList);

      o2.b_2 client = controller.billingClient;
      // client.j and its i field's a must be set before launching; otherwise code 12 with b_2.p
      // goes to client.l.j and the method returns without calling client.z.
      if (client.j == null || ((p_2) client.j.i).a == null) {
         client.l.j(i_2.l(12, 2, b_2.p));
         return;
      }
      Future purchaseFuture;
      // Unlike the check above, this failure also hands b_2.i to client.z.
      if (!client.x()) {
         client.l.j(i_2.l(2, 2, b_2.i));
         client.z(b_2.i);
         return;
      }
      ArrayList<SkuDetails> skuDetailsToConsume = new ArrayList<>();
      skuDetailsToConsume.addAll(billingFlowParams.f);
      f_2 productDetailsList = billingFlowParams.e;

      // Takes the first element of each list, if any; with f empty, skuDetails stays null and the
      // else branch runs.
      SkuDetails skuDetails = null;
      for (Iterator it = skuDetailsToConsume.iterator(); it.hasNext(); ) {
         skuDetails = (SkuDetails) it.next();
         break;
      }
      d_2.a_2 firstProductDetailsParams = null;
      for (Iterator it = productDetailsList.iterator(); it.hasNext(); ) {
         firstProductDetailsParams = (d_2.a_2) it.next();
         break;
      }
      if (skuDetails != null) {
         throw null;

      } else {
         // The first product's id and type become the main item of the launch; any further
         // products go into additionalSkus.
         e_2 productDetails2 = firstProductDetailsParams.a;
         String productId = productDetails2.c;
         String productType = productDetails2.d;

         // Each capability check below follows one pattern: log, pass a code and result to
         // client.l.j, hand the same result to client.z, return. Subscriptions need client.o.
         if (productType.equals("subs") && !client.o) {
            q_2.e("BillingClient", "Current client doesn't support subscriptions.");
            client.l.j(i_2.l(9, 2, b_2.k));
            client.z(b_2.k);
            return;
         }
         // With the flow params built above, this is true whenever the first product has a
         // packageName, because field a comes from it; every other term is null, zero or false
         // here.
         boolean hasSubscriptionUpdateParams = billingFlowParams.b != null || billingFlowParams.c != null || billingFlowParams.d.b != null || billingFlowParams.d.c != 0 || billingFlowParams.d.d != 0 || billingFlowParams.a || billingFlowParams.g;

         boolean canceled = hasSubscriptionUpdateParams;
         if (canceled && !client.q) {
            q_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
            client.l.j(i_2.l(18, 2, b_2.e));
            client.z(b_2.e);
            return;
         }
         // skuDetailsToConsume is empty on this path, so the multi-item check does not fire.
         boolean z = skuDetailsToConsume.size() > 1;
         boolean canceled2 = z;
         if (canceled2 && !client.u) {
            q_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
            client.l.j(i_2.l(19, 2, b_2.l));
            client.z(b_2.l);
            return;
         }
         // The single params entry makes this list non-empty, so client.v must be true.
         if (!productDetailsList.isEmpty() && !client.v) {
            q_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            client.l.j(i_2.l(20, 2, b_2.n));
            client.z(b_2.n);
            return;
         }

         boolean zao;
         // client.q chooses between the launch task with a Bundle of extras (o2.g) and the plain
         // one (o2.h_2); zao records which ran, for the error code later.
         if (client.q) {
            boolean indaving = client.r;
            boolean exthing = client.x;
            String playBillingLibraryVersion = client.h;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", playBillingLibraryVersion);
            // d.d takes precedence over d.c for prorationMode; with both 0, as set above, no key
            // is added.
            int n = billingFlowParams.d.d;
            if (n != 0)
               bundle.putInt("prorationMode", n);
            else {
               int n2 = billingFlowParams.d.c;
               if (n2 != 0)
                  bundle.putInt("prorationMode", n2);
            }

            if (!TextUtils.isEmpty(billingFlowParams.b))
               bundle.putString("accountId", billingFlowParams.b);

            if (!TextUtils.isEmpty(billingFlowParams.c))
               bundle.putString("obfuscatedProfileId", billingFlowParams.c);

            if (billingFlowParams.g)
               bundle.putBoolean("isOfferPersonalizedByDeveloper", true);

            if (!TextUtils.isEmpty(null)) {
               bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
               bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
            }

            if (!TextUtils.isEmpty(null))
               bundle.putString("oldSkuPurchaseId", null);

            if (!TextUtils.isEmpty(billingFlowParams.d.b))
               bundle.putString("originalExternalTransactionId", billingFlowParams.d.b);

            if (!TextUtils.isEmpty(null))
               bundle.putString("paymentsPurchaseParams", null);

            // enablePendingPurchases and enableAlternativeBilling follow client.r and client.x,
            // read into indaving and exthing above.
            if (indaving)
               bundle.putBoolean("enablePendingPurchases", true);

            if (exthing)
               bundle.putBoolean("enableAlternativeBilling", true);

            // This branch runs because skuDetailsToConsume is empty; it fills per-product lists in
            // index order.
            if (skuDetailsToConsume.isEmpty()) {
               ArrayList<String> additionalSkuList = new ArrayList<>(productDetailsList.size() - 1);
               ArrayList<String> additionalProductTypeList = new ArrayList<>(productDetailsList.size() - 1);
               ArrayList<String> serializedDocumentList = new ArrayList<>();
               ArrayList<String> offerTokesList = new ArrayList<>();
               ArrayList<String> productOfferIdsList = new ArrayList<>();

               // Each product adds its offer id (params b) to productOfferIdsList, adds g and h
               // only when non-empty, and products after index 0 also add their id and type. With
               // one product this gives one offer id and no additionalSkus.
               for (int i3 = 0; i3 < productDetailsList.size(); i3++) {
                  d_2.a_2 productDetailsParams6 = (d_2.a_2) productDetailsList.get(i3);
                  e_2 productDetails3 = productDetailsParams6.a;
                  if (!productDetails3.g.isEmpty())
                     offerTokesList.add(productDetails3.g);

                  productOfferIdsList.add(productDetailsParams6.b);
                  if (!TextUtils.isEmpty(productDetails3.h))
                     serializedDocumentList.add(productDetails3.h);

                  if (i3 > 0) {
                     additionalSkuList.add(((d_2.a_2) productDetailsList.get(i3)).a.c);
                     additionalProductTypeList.add(((d_2.a_2) productDetailsList.get(i3)).a.d);
                  }
               }

               bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", productOfferIdsList);
               if (!offerTokesList.isEmpty())
                  bundle.putStringArrayList("skuDetailsTokens", offerTokesList);

               if (!serializedDocumentList.isEmpty())
                  bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocumentList);

               if (!additionalSkuList.isEmpty()) {
                  bundle.putStringArrayList("additionalSkus", additionalSkuList);
                  bundle.putStringArrayList("additionalSkuTypes", additionalProductTypeList);
               }
            } else {
               ArrayList<String> skuDetailsTokens = new ArrayList<>();
               new ArrayList<>();
               new ArrayList<>();
               new ArrayList<>();
               new ArrayList<>();

               Iterator it2 = skuDetailsToConsume.iterator();
               if (it2.hasNext()) {
                  ((SkuDetails) it2.next()).getClass();
                  throw null;
               }

               if (!skuDetailsTokens.isEmpty())
                  bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);

               if (skuDetailsToConsume.size() > 1) {
                  ArrayList<String> additionalSkuList3 = new ArrayList<>(skuDetailsToConsume.size() - 1);
                  ArrayList<String> additionalProductTypeList3 = new ArrayList<>(skuDetailsToConsume.size() - 1);

                  if (1 < skuDetailsToConsume.size()) {
                     ((SkuDetails) skuDetailsToConsume.get(1)).getClass();
                     throw null;
                  }
                  bundle.putStringArrayList("additionalSkus", additionalSkuList3);
                  bundle.putStringArrayList("additionalSkuTypes", additionalProductTypeList3);
               }
            }

            // On the ProductDetails path this key is always present, so the launch needs client.s;
            // without it code 21 and b_2.m go to client.l.j and client.z.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.s) {
               client.l.j(i_2.l(21, 2, b_2.m));
               client.z(b_2.m);
               return;
            }


            if (skuDetails != null) {
               throw null;
            }
            boolean tahun = false;

            // tahun becomes true when the first product has a packageName, which adds
            // skuPackageName and allows version 15 below.
            d_2.a_2 productDetailsParams3 = (d_2.a_2) productDetailsList.get(0);
            if (!TextUtils.isEmpty(productDetailsParams3.a.b.optString("packageName"))) {
               bundle.putString("skuPackageName", ((d_2.a_2) productDetailsList.get(0)).a.b.optString("packageName"));
               tahun = true;
            }

            if (!TextUtils.isEmpty(null)) {
               bundle.putString("accountName", null);
            }
            // getIntent is this activity's own launching intent; a PROXY_PACKAGE extra on it is
            // forwarded along with that package's versionName.
            Intent intent = getIntent();
            if (intent == null) {
               q_2.e("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
               String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
               bundle.putString("proxyPackage", proxyPackage);

               try {
                  String proxyVersion = client.k.getPackageManager().getPackageInfo(proxyPackage, 0).versionName;
                  bundle.putString("proxyPackageVersion", proxyVersion);
               } catch (PackageManager.NameNotFoundException e) {
                  // A missing proxy package does not stop the launch; a fixed text takes the place
                  // of the version.
                  bundle.putString("proxyPackageVersion", "package not found");
               }
            }

            // 17 when client.v is set and products exist, else 15 when client.t is set and tahun
            // is true, else 9 when client.r is set, else 6. For example v false, t true and a
            // packageName present give 15.
            final int apiVersion = client.v && !productDetailsList.isEmpty() ? 17 : (client.t && tahun ? 15 : (client.r ? 9 : 6));
            zao = true;
            // The task runs through client.B with a 5000 ms limit and client.i as the last
            // argument; a null return is handled below.
            purchaseFuture = client.B(new o2.g(client, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, client.i);
         } else {
            // Without client.q no Bundle is sent; only productId and productType go to o2.h_2.
            purchaseFuture = client.B(new o2.h_2(client, productId, productType, 0), 5000L, null, client.i);
            zao = false;
         }

         try {
            // A null future reports code 25 with b_2.i and stops.
            if (purchaseFuture == null) {
               client.l.j(i_2.l(25, 2, b_2.i));
               client.z(b_2.i);
               return;
            }

            // Waits at most 5000 ms more for the Bundle; q_2.a gives the response code, and
            // anything but 0 stops the launch.
            Bundle r = (Bundle) purchaseFuture.get(5000L, TimeUnit.MILLISECONDS);
            int aei = q_2.a(r, "BillingClient");
            String hdh = q_2.c(r, "BillingClient");
            if (aei != 0) {
               q_2.e("BillingClient", "Unable to buy item, Error response code: " + aei);
               a_2 billingResult = b_2.a(aei, hdh);
               // The first code is 23 when a Bundle came back, otherwise 78 when the Bundle task
               // ran and 80 for the plain task.
               client.l.j(i_2.l(r != null ? 23 : (zao ? 78 : 80), 2, billingResult));
               client.z(billingResult);
               return;
            }

            // The BUY_INTENT PendingIntent from the Bundle is forwarded to ProxyBillingActivity,
            // started from this activity.
            Intent intent2 = new Intent(this, ProxyBillingActivity.class);
            PendingIntent pendingIntent = (PendingIntent) r.getParcelable("BUY_INTENT");
            intent2.putExtra("BUY_INTENT", pendingIntent);
            startActivity(intent2);
         } catch (TimeoutException | CancellationException e) {
            // Timeouts and cancellation report code 4 with b_2.j.
            q_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
            client.l.j(i_2.l(4, 2, b_2.j));
            client.z(b_2.j);
         } catch (Exception e) {
            // Any other exception, including a failure inside the task surfaced by get, reports
            // code 5 with b_2.i.
            q_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
            client.l.j(i_2.l(5, 2, b_2.i));
            client.z(b_2.i);
         }
      }
   }

}
