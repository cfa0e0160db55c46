/*
 * Concrete binding for activity_launch. The constructor maps the layout's views into a three-slot
 * array and passes both buttons to the base class. It then tags the root and calls invalidateAll,
 * which sets the rebind flag and requests a rebind. When that rebind runs, executeBindings only
 * resets the flags, because no view is written.
 */
package gal.xunta.pescaderias.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.viewmodel.LaunchActivityVM;

/**
 * activity_launch binds no expressions: the view model is only held, and the buttons are found by
 * id.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_galician, 1);
    sViewsWithIds.put(R.id.btn_spanish, 2);
  }
  /**
   * 0x2 marks a full rebind; nothing is bound, so executeBindings only clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * 3 is the slot count: the root plus the two ids mapped in sViewsWithIds.
   */
  public ActivityLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields, so no observable is registered and onFieldChange has nothing to handle.
      super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (Button) bindings[2]
      );
        setRootTag(root);
        // The constructor ends with a pending rebind, so hasPendingBindings reports true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view-model variable; any other id returns false, which tells the caller this
        // layout lacks that variable.
        if (1 == variableId) {
            setViewModel((LaunchActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LaunchActivityVM ViewModel) {
        // No dirty flag is set and no rebind is requested, because nothing in the layout reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
