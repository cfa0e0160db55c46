/*
 * Declares the app's Hilt component tree as nested abstract types that Dagger implements.
 * SingletonC is the root; each XxxCBuilderModule names one child subcomponent and binds its
 * Builder to the matching Hilt builder interface, so whichever component installs that module
 * becomes the child's parent. The resulting chain is SingletonC to ServiceC and ActivityRetainedC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. Injector interfaces implemented on each component decide at which level
 * the application, activities and fragments receive their bindings.
 */
package gal.xunta.pescaderias.application;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import gal.xunta.pescaderias.di.NetworkModule;
import gal.xunta.pescaderias.view.activity.BaseActivity_GeneratedInjector;
import gal.xunta.pescaderias.view.activity.LaunchActivity_GeneratedInjector;
import gal.xunta.pescaderias.view.activity.MainActivity_GeneratedInjector;
import gal.xunta.pescaderias.view.fragment.MapFragment_GeneratedInjector;
import gal.xunta.pescaderias.view.fragment.agent.AgentListFragment_GeneratedInjector;
import gal.xunta.pescaderias.view.fragment.news.NewsListFragment_GeneratedInjector;
import gal.xunta.pescaderias.view.fragment.product.ProductListFragment_GeneratedInjector;
import gal.xunta.pescaderias.view.fragment.recipe.RecipeListFragment_GeneratedInjector;
import gal.xunta.pescaderias.viewmodel.AgentVM_HiltModules;
import gal.xunta.pescaderias.viewmodel.LaunchActivityVM_HiltModules;
import gal.xunta.pescaderias.viewmodel.MainActivityVM_HiltModules;
import gal.xunta.pescaderias.viewmodel.MapVM_HiltModules;
import gal.xunta.pescaderias.viewmodel.NewsVM_HiltModules;
import gal.xunta.pescaderias.viewmodel.ProductVM_HiltModules;
import gal.xunta.pescaderias.viewmodel.RecipeVM_HiltModules;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module declarations; it carries no state of its own.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; only its nested types are used.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * Installing this module makes ServiceC a child of the installer, which is SingletonC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets a request for the generic ServiceComponentBuilder receive ServiceC's builder;
     * SingletonC exposes that request through ServiceComponentManager's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-level component with no modules of its own, so services see only bindings inherited
   * from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declares ActivityRetainedC as a child of SingletonC, the only component that installs this
   * module.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder under the generic type requested through SingletonC's
     * retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ActivityC is created beneath the retained component and can
   * use its retained-scope bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentManager's builder entry point, which ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, making ViewModelC a sibling of ActivityC rather than its
   * child, so view models get retained bindings but not activity-level ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binding used when the Hilt view-model factory needs a ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so plain views are injected from an activity-level child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Matches ViewComponentManager's builder entry point, implemented by ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, placing fragments one level below their activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binds FragmentC's builder for FragmentComponentManager's entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, so views tied to a fragment get a component below that fragment's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Serves the view-with-fragment builder entry point that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Activity-level component: its builder modules create the FragmentC and ViewC children, and the
   * view-model factory modules supply the activity's default view-model factory. The three
   * activity injector interfaces it implements mean BaseActivity, LaunchActivity and MainActivity
   * are injected from this level.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, BaseActivity_GeneratedInjector, LaunchActivity_GeneratedInjector, MainActivity_GeneratedInjector {
    // Builder obtained through the ActivityCBuilderModule binding.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component created under ActivityC; it injects the five listed fragments and
   * supplies their default view-model factory through the fragment factory module.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, MapFragment_GeneratedInjector, AgentListFragment_GeneratedInjector, NewsListFragment_GeneratedInjector, ProductListFragment_GeneratedInjector, RecipeListFragment_GeneratedInjector {
    // Builder bound by FragmentCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component with no modules; it only passes through bindings from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so fragment-level bindings are visible as well.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-view-model component. Each BindsModule here pairs with the KeyModule of the same view
   * model in ActivityRetainedC; both lists name the same seven view models, and the view-model
   * module plus the factories entry point let the Hilt factory look up and build them.
   */
  @Subcomponent(
      modules = {
          AgentVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchActivityVM_HiltModules.BindsModule.class,
          MainActivityVM_HiltModules.BindsModule.class,
          MapVM_HiltModules.BindsModule.class,
          NewsVM_HiltModules.BindsModule.class,
          ProductVM_HiltModules.BindsModule.class,
          RecipeVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound by ViewModelCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AgentVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LaunchActivityVM_HiltModules.KeyModule.class,
          MainActivityVM_HiltModules.KeyModule.class,
          MapVM_HiltModules.KeyModule.class,
          NewsVM_HiltModules.KeyModule.class,
          ProductVM_HiltModules.KeyModule.class,
          RecipeVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder bound by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
