/*
 * Adapts callbacks from many Android, billing, ads, network and app components onto a single
 * object that forwards each call to a static handler on `target`. Each callback method casts
 * `target` to the type its handler expects and passes the callback's arguments through unchanged.
 * When one method serves several sources, as `onBackupSelected`, `onErrorResponse` and `onSuccess`
 * do, `type` picks the handler. No state is shared beyond the two final fields set at
 * construction, and no call order is imposed.
 */
package app.callbacks;

import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.ump.ConsentInformation;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;
import mic.app.gastosdiarios.activities.ActivitySplash;
import mic.app.gastosdiarios.activities.ActivityStore;
import mic.app.gastosdiarios.adapters.recyclerview.ItemClickSupport;
import mic.app.gastosdiarios.ads.RewardedManager;
import mic.app.gastosdiarios.dialogs.DialogBackups;
import mic.app.gastosdiarios.dialogs.DialogCalendar;
import mic.app.gastosdiarios.dialogs.DialogShare;
import mic.app.gastosdiarios.dropbox.DropboxV7;
import mic.app.gastosdiarios.files.SearchBackupsOnDevice;
import mic.app.gastosdiarios.fragments.FragmentCurrencyFormat;
import mic.app.gastosdiarios.fragments.FragmentFrequentRecords;
import mic.app.gastosdiarios.fragments.FragmentIntro01;
import mic.app.gastosdiarios.fragments.FragmentSettings;
import mic.app.gastosdiarios.google.GoogleCredentialsManager;
import mic.app.gastosdiarios.models.ModelFileBackup;
import mic.app.gastosdiarios.server.RequestExchangeRate;
import mic.app.gastosdiarios.server.RequestLicense;
import mic.app.gastosdiarios.server.ServerDailyExpenses4;
import mic.app.gastosdiarios.server.Services;
import mic.app.gastosdiarios.server.backups.RequestBackups;
import mic.app.gastosdiarios.utils.PurchaseManager;
import mic.app.gastosdiarios.utils.UpdateManager;

public final class ListenerDispatcher
    implements RewardedManager.OnFinishedListener,
        OnSuccessListener,
        DialogBackups.OnSelectedListener,
        OnCompleteListener,
        ServerDailyExpenses4.OnResponseServer,
        SplashScreen.KeepOnScreenCondition,
        ProductDetailsResponseListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        OnUserEarnedRewardListener,
        ActivityCurrencyFormat.OnAddCurrencyListener,
        DialogCalendar.OnUpdateDateListener,
        GoogleCredentialsManager.SignInCallback,
        ItemClickSupport.OnItemClickListener,
        Response.ErrorListener,
        RequestLicense.OnFinishedListener,
        PurchasesResponseListener {
  /**
   * Its runtime type must match whichever handler the invoked callback casts to; a mismatch throws
   * ClassCastException only when that callback fires, not at construction.
   */
  public final Object target;
  // Selects the handler when one callback method serves several sources.
  public final int type;

  /**
   * Only `onBackupSelected`, `onErrorResponse` and `onSuccess` read `type`; every other callback
   * ignores it, so any value works for them.
   */
  public ListenerDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void add() {
    FragmentCurrencyFormat.onAddCurrency((FragmentCurrencyFormat) this.target);
  }

  @Override
  public final void finish(boolean ok, String message) {
    // `target` must implement `PurchaseManager.OnFinishedListener`; the flag and message reach it
    // unchanged.
    PurchaseManager.notifyFinished((PurchaseManager.OnFinishedListener) this.target, ok, message);
  }

  @Override
  public final void onBackupSelected(ModelFileBackup modelFileBackup) {
    // Only 2 routes to the Dropbox handler; every other value, including 0, casts `target` to
    // `SearchBackupsOnDevice`.
    switch (this.type) {
      case 2:
        DropboxV7.handleBackupSelected((DropboxV7) this.target, modelFileBackup);
        break;
      default:
        SearchBackupsOnDevice.handleBackupSelected((SearchBackupsOnDevice) this.target, modelFileBackup);
        break;
    }
  }

  @Override
  public final void onComplete(Task task) {
    // The completed task is handed on together with `target`, which must be a
    // `CompletableDeferred`.
    TasksKt.b((CompletableDeferred) this.target, task);
  }

  @Override
  public final void onConsentInfoUpdateSuccess() {
    // The app's own `ConsentInformation` class is named in full because the imported UMP
    // `ConsentInformation` already claims the simple name in this file.
    mic.app.gastosdiarios.ads.ConsentInformation.onConsentInfoUpdated(
        (mic.app.gastosdiarios.ads.ConsentInformation) this.target);
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    // 15 treats `target` as an exchange-rate listener and 16 as a server-response listener; any
    // other value treats it as a backup download listener.
    switch (this.type) {
      case 15:
        RequestExchangeRate.onRequestError((RequestExchangeRate.OnFinished) this.target, volleyError);
        break;
      case 16:
        ServerDailyExpenses4.onRequestError((ServerDailyExpenses4.OnResponseServer) this.target, volleyError);
        break;
      default:
        RequestBackups.onDownloadError((Services.OnDownloadFinished) this.target, volleyError);
        break;
    }
  }

  @Override
  public final void onItemClicked(RecyclerView recyclerView, int position, View view) {
    // The clicked position and view are passed through unchanged, so the settings handler decides
    // what each row does.
    FragmentSettings.handleSettingClicked((FragmentSettings) this.target, recyclerView, position, view);
  }

  @Override
  public final void onProductDetailsResponse(
      BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
    // Both the billing status and the product list go to the store screen, which must check the
    // result code itself.
    ActivityStore.handleProductDetails((ActivityStore) this.target, billingResult, queryProductDetailsResult);
  }

  @Override
  public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
    // The purchases list arrives untyped and is passed on unchanged to the purchase manager.
    PurchaseManager.handlePurchases((PurchaseManager) this.target, billingResult, purchases);
  }

  @Override
  public final void onResponse(boolean ok, String message) {
    // Although it has the same parameters as `onResult`, this is a separate method, and it reaches
    // the login screen's handler.
    ActivityDailyExpenses4Login.handleServerResponse((ActivityDailyExpenses4Login) this.target, ok, message);
  }

  @Override
  public final void onResult(boolean ok, String message) {
    // Sign-in results go to the intro fragment, not to the login screen that receives
    // `onResponse`.
    FragmentIntro01.handleSignInResult((FragmentIntro01) this.target, ok, message);
  }

  @Override
  public final void onSuccess(Object result) {
    // 1 and 3 go to the credential controllers. Any other value casts result to AppUpdateInfo, so a
    // success result of another type throws ClassCastException here.
    switch (this.type) {
      case 1:
        // For type 1, `target` must have the runtime type named in this cast, and `result` is
        // passed on uncast.
        CredentialProviderGetRestoreCredentialController.g(
            (androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.e) this.target,
            result);
        break;
      case 3:
        SignalCredentialStateController.e(
            (androidx.lifecycle.i) this.target, result);
        break;
      default:
        // Update info is forwarded to the update manager for any type other than 1 and 3.
        UpdateManager.handleAppUpdateInfo((UpdateManager) this.target, (AppUpdateInfo) result);
        break;
    }
  }

  @Override
  public final void onUpdateDate(String date) {
    FragmentFrequentRecords.handleDateUpdated((FragmentFrequentRecords) this.target, date);
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    // The reward item reaches the rewarded-ad manager as delivered by the ads SDK.
    RewardedManager.handleUserEarnedReward((RewardedManager) this.target, rewardItem);
  }

  @Override
  public final void setFinished(boolean rewarded) {
    // The flag tells the share dialog whether the rewarded flow finished with a reward.
    DialogShare.handleFinished((DialogShare) this.target, rewarded);
  }

  @Override
  public final boolean shouldKeepOnScreen() {
    // The splash screen keeps polling this condition and stays visible while it returns true, so
    // the splash activity's handler decides when the splash is dismissed.
    return ActivitySplash.keepSplashOnScreen((ActivitySplash) this.target);
  }
}
