/*
 * Base for activities built on a ViewBinding subclass. onCreate handles a restore from saved state
 * by relaunching the app's launch activity and ending the process. Otherwise it creates the
 * binding by reflection from the class's generic argument and sets its root as content, drawn
 * under a transparent status bar and into display cutouts. Only then does it call the subclass's
 * init. It also offers fragment launch helpers that tag fragments by class name and a loading
 * dialog kept under the tag "Loading". It unregisters from EventBus on destroy and has shortcuts
 * for starting activities by class.
 */
package cn.com.midemex.www.library.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.com.midemex.www.library.dialog.LoadingDialog;
import cn.com.midemex.www.library.utils.StatusBarUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Replaced with a fresh instance each time onCreateView runs, and re-read from the fragment
     * manager by dismissLoadingDialog.
     */
    protected LoadingDialog loadingDialog;
    protected Context mContext;
    public T binding;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this,false,0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the system is recreating this activity. The app instead
        // starts its launch activity in a cleared task, finishes this one, and exits the process,
        // so no activity is restored and init never runs. This needs a launcher activity, since
        // the intent comes from getLaunchIntentForPackage.
        if (savedInstanceState != null) {
            final Intent intent = getPackageManager()
                    .getLaunchIntentForPackage(getApplication().getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            System.exit(0);
            return;
        }
        mContext = this;
        // Only a class that extends BaseActivity<XBinding> directly has a parameterized
        // superclass. A deeper subclass gets no binding here, and so no content view and no init.
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            try {
                // 通过反射调用泛型类的inflate方法，完成实例化对象。
                Class<?> clazz = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                // View binding classes expose a static inflate(LayoutInflater), which is why
                // invoke gets a null receiver.
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (binding!=null){
                setContentView(binding.getRoot());
                // Layout-fullscreen and stable flags let content extend under the status bar,
                // which the next line makes transparent.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                // Display cutout modes exist from API 28 on; short-edges lets the window draw into
                // a cutout on the short screen edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
                // Runs after the binding and content view are set, so subclasses can use binding
                // inside init.
                init();
            }
        }
    }

    @Override
    public View onCreateView(String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        loadingDialog = new LoadingDialog();
        return super.onCreateView(name, context, attrs);
    }

    public void launchFragment(Class<? extends Fragment> clazz, @IdRes int containerId) {
        launchFragment(clazz, containerId,null);
    }

    /**
     * Only the fragment's class is used. add is given the class, so the fragment manager creates a
     * new instance with no arguments, and the passed instance is removed first.
     */
    public void launchFragment(Fragment fragment, @IdRes int containerId) {
        if (fragment==null){
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.add(containerId, fragment.getClass(), null, fragment.getClass().getName());
        // DialogFragments stay off the back stack; other fragments are pushed under their class
        // name so Back pops them.
        if (!DialogFragment.class.isAssignableFrom(fragment.getClass())) {
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
        }
        fragmentTransaction.commit();
    }

    public void launchFragment(Class<? extends Fragment> clazz, @IdRes int containerId, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The class name is the tag, so an earlier fragment of the same class is removed before
        // the new one is added. This keeps at most one tagged instance per class.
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

    protected abstract void init();

    protected void showLoadingDialog(String hint){
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog();
        }
        // The dialog is added under the tag "Loading", the tag dismissLoadingDialog looks for; the
        // hint is not shown.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs commits still pending, so a dialog shown just before is found by the tag check and
        // not shown twice.
        fragmentManager.executePendingTransactions();
        if (fragmentManager.findFragmentByTag("Loading") != null) {
            return;
        }
        loadingDialog.show(fragmentManager, "Loading");
    }
    protected void dismissLoadingDialog(){
        // Stores whatever instance the manager holds under "Loading" back into the field, which
        // may be null.
        loadingDialog = (LoadingDialog) getSupportFragmentManager().findFragmentByTag("Loading");
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check matters because EventBus throws if asked to unregister a subscriber it does
        // not have.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    public void registerEventBus() {
        // Registers once only; EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        // A null bundle is allowed here and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
