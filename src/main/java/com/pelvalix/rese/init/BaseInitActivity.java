/*
 * onCreate runs a fixed sequence: it inflates and binds, wires the view model's UI events, calls
 * the subclass hooks, then registers a connectivity receiver. onDestroy undoes each step: it
 * unregisters the receiver, disposes subscriptions, dismisses both dialogs and unbinds. The
 * receiver is also published through the static MyAppApplication.netBroadcastReceiver, so another
 * screen can unregister it, and teardown allows for that. The view model is either the one
 * initBaseViewModel returns or one that RepositoryViewModelFactory builds by reflection.
 */
package com.pelvalix.rese.init;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dormelor.sdk.library.AppManager;
import com.dormelor.sdk.library.CollectionRepository;
import com.dormelor.sdk.library.RepositoryProvider;
import com.pelvalix.rese.databinding.DialogMainNetChangeBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.mvvm.library.baseInit.BaseInitViewModel;
import me.mvvm.library.widget.CustomProgressDialog;

/**
 * Base of every screen: inflates the layout through data binding, binds the view model under the
 * variable id the subclass returns, carries out the view model's UI requests (dialog, start,
 * finish, back), and reports network changes through netChangeListener().
 */
public abstract class BaseInitActivity<V extends ViewDataBinding, VM extends BaseInitViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    /**
     * Binding variable id from initVariableId, read once in onCreate.
     */
    private int viewModelId;
    /**
     * Holds the last progress dialog shown; a new one is built only when none is showing.
     */
    private Dialog progressDialog;
    private Dialog netChangeDialog;
    private BroadcastReceiver netReceiver;
    /**
     * Subscriptions added through addDisposable; onDestroy clears it, which disposes each one so
     * none calls back into a destroyed screen.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Has to come first: the next steps read viewModel, which is null until this call sets it.
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initBaseData();
        initBaseViewObservable();
        // Registered after the subclass hooks, so netChangeListener cannot run before initBaseData
        // and initBaseViewObservable.
        registerNetReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        // clear disposes every collected subscription.
        compositeDisposable.clear();
        if (netReceiver != null) {
            try {
                unregisterReceiver(netReceiver);
            } catch (IllegalArgumentException ignored) {
                // the splash screen unregisters it itself when it exits from the network dialog
            }
            // Clears the shared static only while it still points at this screen's receiver; a
            // screen created later may have replaced it.
            if (MyAppApplication.netBroadcastReceiver == netReceiver) {
                MyAppApplication.netBroadcastReceiver = null;
            }
            netReceiver = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (netChangeDialog != null && netChangeDialog.isShowing()) {
            netChangeDialog.dismiss();
        }
        if (binding != null) {
            // Releases the binding's listeners so the root views stop being updated from this
            // screen's data.
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initBaseViewModel();
        // A null from initBaseViewModel selects the reflective path.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            // Index 1 is VM in <V, VM>. If the direct superclass is not parameterized, for example
            // when a subclass extends the raw type, the plain BaseInitViewModel is used.
            Class<VM> modelClass = type instanceof ParameterizedType
                    ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]
                    : (Class<VM>) BaseInitViewModel.class;
            // ViewModelProvider hands back the same instance for this activity while it is
            // retained, so the factory runs only when no instance exists yet.
            viewModel = new ViewModelProvider(this, new RepositoryViewModelFactory(getApplication())).get(modelClass);
        }
        // viewModelId must name a variable in the layout; when setVariable returns false the view
        // model is simply not bound.
        binding.setVariable(viewModelId, viewModel);
        // Lets LiveData used in layout expressions update the views while this screen is active.
        binding.setLifecycleOwner(this);
        // The view model receives this activity's lifecycle events from here on.
        getLifecycle().addObserver(viewModel);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseInitViewModel.UIChangeLiveData uc = viewModel.getUC();
        // The posted value must be a String, or the cast throws.
        uc.showDialogEvent.observe(this, title -> showDialog((String) title));
        uc.dismissDialogEvent.observe(this, unused -> dismissDialog());
        uc.startActivityEvent.observe(this, value -> {
            // The event value must be a Map with the target class under CLASS; a missing BUNDLE
            // entry starts the screen without extras.
            Map<String, Object> params = (Map<String, Object>) value;
            startActivity((Class<?>) params.get(BaseInitViewModel.ParameterField.CLASS),
                    (Bundle) params.get(BaseInitViewModel.ParameterField.BUNDLE));
        });
        uc.finishEvent.observe(this, unused -> finish());
        uc.onBackPressedEvent.observe(this, unused -> onBackPressed());
    }

    public void showDialog(String title) {
        // While a dialog is showing, further requests are ignored and the first title stays.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = CustomProgressDialog.getInstance(this, title, true, null);
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Starts a screen whose return this one waits for (onActivityResult with request code 1). */
    public void startActivityForResult(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 1);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** The layout id to inflate. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id the view model is bound under. */
    public abstract int initVariableId();

    /** The view model; null makes one from the second type argument with the shared repository. */
    public VM initBaseViewModel() {
        return null;
    }

    public void initBaseData() {
    }

    public void initBaseViewObservable() {
    }

    /** Called on every change of the network connection after the screen was created. */
    public void netChangeListener() {
    }

    /** Called when the user leaves the network-change dialog. */
    public void exitNetChangeDialog() {
    }

    public void showNetChangeDialog() {
        if (isNetChangeDialogShow()) {
            return;
        }
        // Inflates a new dialog layout on each call that passes the guard.
        DialogMainNetChangeBinding dialogBinding = DialogMainNetChangeBinding.inflate(getLayoutInflater());
        netChangeDialog = new Dialog(this);
        netChangeDialog.setContentView(dialogBinding.getRoot());
        if (netChangeDialog.getWindow() != null) {
            netChangeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside touches do nothing, so netSureText is the only way out, and it always
        // calls exitNetChangeDialog after dismissing.
        netChangeDialog.setCancelable(false);
        netChangeDialog.setCanceledOnTouchOutside(false);
        dialogBinding.netSureText.setOnClickListener(v -> {
            netChangeDialog.dismiss();
            exitNetChangeDialog();
        });
        netChangeDialog.show();
    }

    public boolean isNetChangeDialogShow() {
        return netChangeDialog != null && netChangeDialog.isShowing();
    }

    private void registerNetReceiver() {
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registering delivers the last (sticky) state at once; only later changes count.
                if (!isInitialStickyBroadcast() && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    netChangeListener();
                }
            }
        };
        // Overwritten by every screen as it is created, so it holds the receiver of the most
        // recently created screen.
        MyAppApplication.netBroadcastReceiver = netReceiver;
        // RECEIVER_NOT_EXPORTED shuts out broadcasts from other apps, but system connectivity
        // broadcasts still arrive.
        ContextCompat.registerReceiver(this, netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Builds view models that take (Application, CollectionRepository). */
    private static final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
        private final Application application;

        RepositoryViewModelFactory(Application application) {
            this.application = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // Needs a public (Application, CollectionRepository) constructor. Any other
                // signature, or a failing constructor, surfaces as the RuntimeException below.
                return modelClass.getConstructor(Application.class, CollectionRepository.class)
                        .newInstance(application, RepositoryProvider.provideRepository());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + modelClass.getName(), e);
            }
        }
    }
}
