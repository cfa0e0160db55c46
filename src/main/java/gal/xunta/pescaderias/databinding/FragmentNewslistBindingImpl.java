/*
 * Binds the news list layout, whose only expression shows or hides loadingWrapper from
 * NewsVM.loading. The constructor finds the views through mapBindings, binds the included loading
 * layout and schedules a full rebind. Three things mark the binding dirty: setViewModel, a change
 * to the watched ObservableBoolean reported through onFieldChange, and invalidateAll. Each sets a
 * flag bit and requests a rebind. executeBindings then takes the flags, re-registers the observer
 * on the current loading field and sets the wrapper's visibility.
 */
package gal.xunta.pescaderias.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.pescaderias.R;
import gal.xunta.pescaderias.viewmodel.NewsVM;

/**
 * Binds NewsVM.loading to the visibility of loadingWrapper, like FragmentAgentlistBindingImpl.
 */
public class FragmentNewslistBindingImpl extends FragmentNewslistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 2 (root frame, loadingWrapper and the
   * included loading layout) are found by their tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final FrameLayout boundFrame;
  @Nullable
  private final LoadingBinding boundLoading;
  /**
   * Bit 0x1 means viewModel.loading changed, 0x2 means viewModel was replaced and 0x4 means a full
   * rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNewslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentNewslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observable slots; slot 0 holds viewModel.loading and is filled by
      // updateRegistration in executeBindings.
      super(bindingComponent, root, 1
      , (RelativeLayout) bindings[1]
      , (RecyclerView) bindings[3]
      );
        this.loadingWrapper.setTag(null);
        this.boundFrame = (FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        // The included loading layout gets its own binding; when its slot is empty, boundLoading
        // stays null instead of bind failing.
        this.boundLoading = bindings[2] != null ? LoadingBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, since a full
                // rebind covers both.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((NewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same id setVariable accepts, so listeners on this binding's viewModel
        // property hear of the replacement.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id is not this binding's and
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what a plain notifyChange sends, as ObservableBoolean.set does;
            // returning true lets the base class schedule the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingJavaLangObjectNullViewModelLoadingViewGONE = 0;
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;
        NewsVM viewModel = mViewModel;

        // Mask 0x7 covers all three dirty reasons, so any of them re-evaluates the loading
        // expression.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // The registration follows the current ObservableBoolean: a new viewModel
                    // moves the listener to its loading field, and a null one drops it.
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingJavaLangObjectNullViewModelLoadingViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // A null viewModel or a null loading leaves the flag false, so the wrapper is GONE; after
        // loading.set(true), bit 0x1 is set and the next pass makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingWrapper.setVisibility(viewModelLoadingJavaLangObjectNullViewModelLoadingViewGONE);
        }
    }
}
