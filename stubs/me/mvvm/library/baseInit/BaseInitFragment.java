// Stands in for the MVVM framework me.mvvm.library: the base fragment. Like the base activity it
// inflates the layout through data binding, binds the view model under the subclass's variable id
// and carries out the view model's UI requests.
package me.mvvm.library.baseInit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.mvvm.library.widget.CustomProgressDialog;

public abstract class BaseInitFragment<V extends ViewDataBinding, VM extends BaseInitViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private Dialog dialog;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initBaseData();
        initBaseViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's subscriptions are made again when the view is created again.
        compositeDisposable.clear();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        if (viewModel == null) {
            viewModel = initBaseViewModel();
            getLifecycle().addObserver(viewModel);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        BaseInitViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(getViewLifecycleOwner(), title -> showDialog((String) title));
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), unused -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), value -> {
            Map<String, Object> params = (Map<String, Object>) value;
            startActivity((Class<?>) params.get(BaseInitViewModel.ParameterField.CLASS),
                    (Bundle) params.get(BaseInitViewModel.ParameterField.BUNDLE));
        });
        uc.finishEvent.observe(getViewLifecycleOwner(), unused -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), unused -> requireActivity().onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = CustomProgressDialog.getInstance(requireActivity(), title, true, null);
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** The layout id to inflate. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The binding variable id the view model is bound under. */
    public abstract int initVariableId();

    /** The view model, kept for the fragment's whole life. */
    public abstract VM initBaseViewModel();

    public void initBaseData() {
    }

    public void initBaseViewObservable() {
    }
}
