// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no registry here serves: the interface that the
// generated binding classes in com.yd.zytrade.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
