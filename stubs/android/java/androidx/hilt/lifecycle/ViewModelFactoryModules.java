// Stand-in for the unserved androidx.hilt:hilt-lifecycle-viewmodel (its ViewModelFactoryModules).
package androidx.hilt.lifecycle;

import dagger.Module;

/**
 * Empty modules: Hilt 2.50's own modules already provide the view-model factories.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
    }

    @Module
    public abstract static class FragmentModule {
    }
}
