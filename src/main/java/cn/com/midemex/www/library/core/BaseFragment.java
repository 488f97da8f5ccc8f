/*
 * Fragment counterpart of the activity base. onAttach stores the context. onCreateView builds the
 * binding by reflection from the generic argument of the direct superclass, or of the one above
 * it, and returns its root or null. onViewCreated makes the root clickable, creates the loading
 * dialog and calls the subclass's init, so init can rely on binding. Helpers launch fragments on
 * the host activity's manager and keep the loading dialog in the child manager. They also start
 * activities by class and register or unregister with EventBus, which this class never unregisters
 * on its own.
 */
package cn.com.midemex.www.library.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.com.midemex.www.library.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public Context mContext;
    public T binding;
    protected LoadingDialog loadingDialog;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building intents in the startActivity helpers.
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // 通过反射调用泛型类的inflate方法，完成实例化对象。
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            try {
                // Direct case: the concrete class extends BaseFragment<XBinding>.
                Class<?> clazz = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                // Uses the static inflate(LayoutInflater, ViewGroup, boolean) of view binding
                // classes. Passing false leaves attaching the root to the fragment manager.
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class,
                        boolean.class);
                binding = (T) method.invoke(null, inflater, container, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // One-level fallback. If Concrete extends Mid and Mid extends BaseFragment<XBinding>,
            // the argument is read from Mid's generic superclass. Deeper chains find no binding.
            Class<?> parentSuperType = getClass().getSuperclass();
            if (parentSuperType != null) {
                Type grandparentType = parentSuperType.getGenericSuperclass();
                if (grandparentType instanceof ParameterizedType) {
                    try {
                        Class<?> clazz = (Class<?>) ((ParameterizedType) grandparentType).getActualTypeArguments()[0];
                        Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class
                                , boolean.class);
                        binding = (T) method.invoke(null, inflater, container, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (binding!=null){
            return binding.getRoot();
        }
        // Returning null gives the fragment no view, so onViewCreated and init do not run.
        return null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes taps, so they do not reach views of fragments stacked beneath,
        // since launchFragment adds rather than replaces.
        view.setClickable(true);
        // Created here, so showLoadingDialog works only after the view has been created.
        loadingDialog = new LoadingDialog();
        init();
    }

    protected abstract void init();

    public void launchFragment(Class<? extends Fragment> clazz, @IdRes int containerId) {
        launchFragment(clazz, containerId, null);
    }

    public void launchFragment(Class<? extends Fragment> clazz, @IdRes int containerId, Bundle bundle) {
        // Uses the host activity's manager, so launched fragments sit beside this one in the
        // activity's container, not inside it as children.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(clazz.getName());
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.add(containerId, clazz, bundle, clazz.getName());
        if (!DialogFragment.class.isAssignableFrom(clazz)) {
            fragmentTransaction.addToBackStack(clazz.getName());
        }
        fragmentTransaction.commit();
    }

    protected void showLoadingDialog(String hint){
        // Added to the child manager under the tag "Loading", the tag dismissLoadingDialog looks
        // for; the hint is not shown.
        FragmentManager fragmentManager = getChildFragmentManager();
        // Runs commits still pending so a dialog shown just before is found and not shown twice.
        fragmentManager.executePendingTransactions();
        if (fragmentManager.findFragmentByTag("Loading") != null) {
            return;
        }
        loadingDialog.show(fragmentManager, "Loading");
    }
    protected void dismissLoadingDialog(){
        // Runs pending commits first, so a dialog shown just before can be found and dismissed.
        getChildFragmentManager().executePendingTransactions();
        LoadingDialog dialog = (LoadingDialog) getChildFragmentManager().findFragmentByTag("Loading");
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    protected void startActivity(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Starts from this fragment, so the result returns to this fragment's onActivityResult with
     * the same requestCode.
     */
    protected void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Subclasses that call registerEventBus must call this themselves, since no lifecycle method
     * here unregisters.
     */
    public void unregisterEventBus(){
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
