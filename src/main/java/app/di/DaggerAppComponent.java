/*
 * Builds the app's object graph with Dagger and hands objects to the Android classes that ask for
 * injection. A caller gets a builder from builder(), supplies the Application and calls build().
 * That creates one AppComponentImpl, which holds memoized providers for app-wide objects and the
 * providers of injector factories. Injecting the application gives it a DispatchingAndroidInjector
 * whose map links eighteen activity and fragment classes to those factory providers. When one of
 * those classes is injected, its factory makes a short-lived subcomponent. The subcomponent sets
 * the instance's own injector and, for four activities, one more object drawn from the component's
 * shared providers.
 */
package app.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.ss.rootedChecker.ApplicationComponentSetter;
import com.ss.rootedChecker.BaseApplication;
import com.ss.rootedChecker.ui.activities.AndroidInfoActivity;
import com.ss.rootedChecker.ui.activities.CPUInformationActivity;
import com.ss.rootedChecker.ui.activities.HardwareInfoActivity;
import com.ss.rootedChecker.ui.activities.MainActivity;
import com.ss.rootedChecker.ui.activities.MainActivityHelper;
import com.ss.rootedChecker.ui.activities.PostSplashActivity;
import com.ss.rootedChecker.ui.activities.SplashActivity;

import app.core.AdManager;
import app.core.AdManagerFactory;
import app.core.AnalyticsHelper;
import app.core.AnalyticsHelperFactory;
import app.core.AppConfig;
import app.core.AppConfigFactory;
import app.core.SessionManager;
import app.core.SessionManagerFactory;
import app.dashboard.DashboardFragment;
import app.dashboard.DetailFragment;
import app.dashboard.FaqFragment;
import app.dashboard.InfoFragment;
import app.dashboard.RecyclerFragment;
import app.dashboard.SummaryFragment;
import app.dashboard.ToolsFragment;
import app.device.ContextFactory;
import app.device.DeviceFactory;
import app.device.HelperFactory;
import app.factory.ViewModelFactory;
import app.screens.AndroidInfoActivityHelper;
import app.screens.CPUInformationActivityHelper;
import app.screens.HardwareInfoActivityHelper;
import app.ui.monthly.DailyFragment;
import app.ui.monthly.MonthlyFragment;
import app.ui.monthly.WeeklyFragment;
import app.usage.WeeklyDashboardFragment;
import app.mvvm.CoroutineDispatchersProvider;
import app.mvvm.ViewModelFactoryProvider;
import app.viewmodel.DeviceInfoViewModel;
import app.viewmodel.DeviceInfoViewModelFactory;
import app.viewmodel.InfoViewModel;
import app.viewmodel.InfoViewModelFactory;
import app.viewmodel.ToolsViewModel;
import app.viewmodel.ToolsViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds only the static builder() entry point and the private nested types below; callers reach
 * the graph through builder() rather than through this class.
 */
public abstract class DaggerAppComponent {
   /**
    * Each call returns a new, empty builder, so separate builds yield independent components, each
    * with its own set of singletons.
    */
   public static AppComponent.AppComponentBuilder2 builder() {
      return new AppComponentBuilder();
   }

   /**
    * Collects the one required input, the Application, before the graph can be built.
    */
   private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder2 {
      /**
       * Stays null until application(...) is called; build() refuses to proceed while it is null.
       */
      private Application application;

      @Override
      public AppComponentBuilder application(Application application) {
         // checkNotNull throws NullPointerException for a null argument at once, so build() never
         // sees a null here. Calling this twice keeps the last value, and returning this allows
         // chained calls.
         this.application = Preconditions.checkNotNull(application);
         return this;
      }

      @Override
      public AppComponent build() {
         // Throws IllegalStateException if application(...) was never called, so no component can
         // exist without its Application. A new AppModule is made for every build, so module state
         // is never shared between two components.
         Preconditions.checkBuilderRequirement(this.application, Application.class);
         return new AppComponentImpl(new AppModule(), this.application);
      }
   }

   /**
    * Root of the graph. It owns every app-wide provider and every injector-factory provider, and
    * passes itself to each subcomponent so they all read the same singletons.
    */
   private static final class AppComponentImpl implements AppComponent {
      /**
       * Points at this instance; the anonymous providers below hand it to every factory they
       * create.
       */
      private final AppComponentImpl self;
      /**
       * The fields from here through networkProvider are assigned once in the constructor. Those
       * wrapped in DoubleCheck build their value on the first get() and return that same object
       * afterwards, so each acts as a singleton for this component.
       */
      Provider applicationProvider;
      Provider appProvider;
      Provider memberInjectorProvider;
      Provider rootCheckerProvider;
      Provider statusProvider;
      Provider cacheProvider;
      Provider loggerProvider;
      Provider cpuInfoProvider;
      Provider hardwareProvider;
      Provider deviceProvider;
      Provider contextProvider;
      Provider androidInfoProvider;
      Provider fileProvider;
      Provider systemProvider;
      Provider networkProvider;
      /**
       * The fields from here to workerInjectorFactory each return a new injector factory on every
       * get(). They are the values of the class-keyed map built in mapActivityInjectors.
       */
      Provider mainActivityInjectorFactory;
      Provider splashActivityInjectorFactory;
      Provider postSplashActivityInjectorFactory;
      Provider cpuInfoActivityInjectorFactory;
      Provider hardwareInfoActivityInjectorFactory;
      Provider androidInfoActivityInjectorFactory;
      Provider aboutInjectorFactory;
      Provider rootCheckInjectorFactory;
      Provider appInfoInjectorFactory;
      Provider settingsInjectorFactory;
      Provider reportInjectorFactory;
      Provider detailInjectorFactory;
      Provider historyInjectorFactory;
      Provider scanInjectorFactory;
      Provider summaryInjectorFactory;
      Provider serviceInjectorFactory;
      Provider receiverInjectorFactory;
      Provider workerInjectorFactory;

      AppComponentImpl(AppModule appModule, Application application) {
         this.self = this;
         // initializeBindings must run before initializeAdapters. Every provider built there takes
         // appProvider, which is assigned only in initializeBindings. Swapping the two calls would
         // pass a still-null appProvider into those factories.
         this.initializeBindings(appModule, application);
         this.initializeAdapters(appModule, application);
      }

      private void initializeBindings(AppModule appModule, Application application) {
         // Each anonymous provider in this block creates a new factory on every get(), so a
         // factory is never reused between two injections. Each factory receives this component
         // through self, which is how subcomponents reach the shared singletons.
         this.mainActivityInjectorFactory = new Provider<MainActivitySubcomponentContract.MainActivitySubcomponentBuilder>() {
            @Override
            public MainActivitySubcomponentContract.MainActivitySubcomponentBuilder get() {
               return new MainInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.splashActivityInjectorFactory = new Provider<SplashActivitySubcomponentContract.SplashActivitySubcomponentBuilder>() {
            @Override
            public SplashActivitySubcomponentContract.SplashActivitySubcomponentBuilder get() {
               return new SplashInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.postSplashActivityInjectorFactory = new Provider<PostSplashActivitySubcomponentContract.PostSplashActivitySubcomponentBuilder>() {
            @Override
            public PostSplashActivitySubcomponentContract.PostSplashActivitySubcomponentBuilder get() {
               return new PostSplashInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.cpuInfoActivityInjectorFactory = new Provider<CPUInfoActivitySubcomponentContract.CPUInfoActivitySubcomponentBuilder>() {
            @Override
            public CPUInfoActivitySubcomponentContract.CPUInfoActivitySubcomponentBuilder get() {
               return new CPUInfoInjectorFactory2(AppComponentImpl.this.self);
            }
         };
         this.hardwareInfoActivityInjectorFactory = new Provider<HardwareInfoActivitySubcomponentContract.HardwareInfoActivitySubcomponentBuilder>() {
            @Override
            public HardwareInfoActivitySubcomponentContract.HardwareInfoActivitySubcomponentBuilder get() {
               return new HardwareInfoInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.androidInfoActivityInjectorFactory = new Provider<AndroidInfoActivitySubcomponentContract.AndroidInfoActivitySubcomponentBuilder>() {
            @Override
            public AndroidInfoActivitySubcomponentContract.AndroidInfoActivitySubcomponentBuilder get() {
               return new AndroidInfoInjectorFactory(AppComponentImpl.this.self);
            }
         };
         // The field names from here on do not match the factories they hold. aboutInjectorFactory
         // yields a RootCheckInjectorFactory, which handles ToolsFragment, and
         // rootCheckInjectorFactory yields an AboutInjectorFactory, which handles
         // RecyclerFragment. Go by the factory class and the key each field gets in
         // mapActivityInjectors.
         this.aboutInjectorFactory = new Provider<RootCheckInjectorContract.Builder>() {
            @Override
            public RootCheckInjectorContract.Builder get() {
               return new RootCheckInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.rootCheckInjectorFactory = new Provider<AboutInjectorContract.Builder>() {
            @Override
            public AboutInjectorContract.Builder get() {
               return new AboutInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.appInfoInjectorFactory = new Provider<SummaryInjectorContract.Builder>() {
            @Override
            public SummaryInjectorContract.Builder get() {
               return new AppInfoInjectorFactory(AppComponentImpl.this.self);
            }
         };
         // settingsInjectorFactory yields the factory for DetailFragment, and
         // reportInjectorFactory below yields the one for FaqFragment. The factory type each
         // provider returns decides which class it can inject.
         this.settingsInjectorFactory = new Provider<DetailInjectorContract.Builder>() {
            @Override
            public DetailInjectorContract.Builder get() {
               return new SettingsInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.reportInjectorFactory = new Provider<SettingsInjectorContract.Builder>() {
            @Override
            public SettingsInjectorContract.Builder get() {
               return new ReportInjectorFactory2(AppComponentImpl.this.self);
            }
         };
         this.detailInjectorFactory = new Provider<ReportInjectorContract.Builder>() {
            @Override
            public ReportInjectorContract.Builder get() {
               return new DetailInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.historyInjectorFactory = new Provider<HistoryInjectorContract.Builder>() {
            @Override
            public HistoryInjectorContract.Builder get() {
               return new HistoryInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.scanInjectorFactory = new Provider<ScanInjectorContract.Builder>() {
            @Override
            public ScanInjectorContract.Builder get() {
               return new ScanInjectorFactory(AppComponentImpl.this.self);
            }
         };
         // summaryInjectorFactory yields a CPUInfoInjectorFactory, which casts its argument to
         // SummaryFragment. It is unrelated to CPUInfoInjectorFactory2, which serves the CPU
         // information activity.
         this.summaryInjectorFactory = new Provider<CPUInfoSubInjectorContract.Builder>() {
            @Override
            public CPUInfoSubInjectorContract.Builder get() {
               return new CPUInfoInjectorFactory(AppComponentImpl.this.self);
            }
         };
         // serviceInjectorFactory yields WorkerInjectorFactory, which serves DailyFragment, and
         // workerInjectorFactory below yields ServiceInjectorFactory, which serves WeeklyFragment.
         // Pairing either with the other fragment's map key would make create() throw
         // ClassCastException.
         this.serviceInjectorFactory = new Provider<WorkerInjectorContract.Builder>() {
            @Override
            public WorkerInjectorContract.Builder get() {
               return new WorkerInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.receiverInjectorFactory = new Provider<ReceiverInjectorContract.Builder>() {
            @Override
            public ReceiverInjectorContract.Builder get() {
               return new ReceiverInjectorFactory(AppComponentImpl.this.self);
            }
         };
         this.workerInjectorFactory = new Provider<ServiceInjectorContract.Builder>() {
            @Override
            public ServiceInjectorContract.Builder get() {
               return new ServiceInjectorFactory(AppComponentImpl.this.self);
            }
         };
         // Wraps the Application so the provider always returns this one instance; appProvider is
         // derived from it.
         this.applicationProvider = InstanceFactory.create(application);
         // appProvider comes from AppModule and is a dependency of every app-wide object set up
         // below and in initializeAdapters, so it has to be assigned before any of them.
         this.appProvider = DoubleCheck.provider(AppProvidesFactory.create(appModule, this.applicationProvider));
         // rootCheckerProvider supplies the single AppConfig. It is assigned before
         // memberInjectorProvider because the AdManager factory takes it as an argument.
         this.rootCheckerProvider = DoubleCheck.provider(AppConfigFactory.create(this.appProvider));
         // Any AppConfig the AdManager obtains through rootCheckerProvider is the same memoized
         // object that injectApplication and MainActivity later receive.
         this.memberInjectorProvider = DoubleCheck.provider(AdManagerFactory.create(this.appProvider, this.rootCheckerProvider));
         this.statusProvider = DoubleCheck.provider(AnalyticsHelperFactory.create(this.appProvider));
         this.cacheProvider = DoubleCheck.provider(SessionManagerFactory.create(this.appProvider));
         // loggerProvider memoizes what CoroutineDispatchersProvider.getInstance() supplies. Every
         // view-model factory in the three info-screen subcomponents receives this provider.
         this.loggerProvider = DoubleCheck.provider(CoroutineDispatchersProvider.getInstance());
      }

      /**
       * Sets up the device-data singletons that the three info-screen subcomponents read. Each one
       * depends on appProvider, so this method relies on initializeBindings having run first.
       */
      private void initializeAdapters(AppModule appModule, Application application) {
         this.cpuInfoProvider = DoubleCheck.provider(CpuInfoProvidesFactory.create(appModule, this.appProvider));
         this.hardwareProvider = DoubleCheck.provider(HardwareProvidesFactory.create(appModule, this.appProvider));
         this.deviceProvider = DoubleCheck.provider(DeviceFactory.create(this.appProvider));
         // androidInfoProvider has to be assigned before contextProvider on the next line, which
         // is built from it.
         this.androidInfoProvider = DoubleCheck.provider(AndroidInfoProvidesFactory.create(appModule, this.appProvider));
         // contextProvider feeds HelperFactory in each info subcomponent, so those helpers see
         // data derived from the one AndroidInfo singleton.
         this.contextProvider = DoubleCheck.provider(ContextFactory.create(this.androidInfoProvider));
         this.fileProvider = DoubleCheck.provider(FileProvidesFactory.create(appModule, this.appProvider));
         // systemProvider is passed only to DeviceInfoViewModelFactory in the info subcomponents.
         this.systemProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(this.appProvider));
         // networkProvider is read only by InfoViewModelFactory.
         this.networkProvider = DoubleCheck.provider(NetworkProvidesFactory.create(appModule, this.appProvider));
      }

      /**
       * Sets the application's dispatching injector first, then four singletons. Each get() builds
       * its object on the first call only, so later calls and other consumers get the same
       * instances. The setter names differ from the casts: setAppComponent receives the AdManager
       * and setPreferenceManager receives the AppConfig.
       */
      private BaseApplication injectApplication(BaseApplication instance) {
         DaggerApplication_MembersInjector.injectAndroidInjector(instance, this.createAppInjector());
         ApplicationComponentSetter.setAppComponent(instance, (AdManager)this.memberInjectorProvider.get());
         ApplicationComponentSetter.setAnalyticsHelper(instance, (AnalyticsHelper)this.statusProvider.get());
         ApplicationComponentSetter.setPreferenceManager(instance, (AppConfig)this.rootCheckerProvider.get());
         ApplicationComponentSetter.setSessionManager(instance, (SessionManager)this.cacheProvider.get());
         return instance;
      }

      @Override
      public void injectMembers(BaseApplication application) {
         // Returns nothing, so the caller keeps its own reference to the now-injected application.
         this.injectApplication(application);
      }

      @Override
      public void inject(Object instance) {
         // Casts without checking, so passing anything other than a BaseApplication throws
         // ClassCastException.
         this.injectMembers((BaseApplication)instance);
      }

      /**
       * Builds a new DispatchingAndroidInjector on every call, from the class-keyed map and an
       * empty string-keyed map. When an object is injected through it, its class is looked up in
       * the map and that provider's get() yields a fresh factory. The factory's create() makes a
       * subcomponent, whose inject() fills the object. A class with no entry in the map cannot be
       * injected this way.
       */
      DispatchingAndroidInjector<Object> createAppInjector() {
         return DispatchingAndroidInjector_Factory.newInstance(this.mapActivityInjectors(), ImmutableMap.of());
      }

      // Maps every injectable activity and fragment class to the provider of its injector factory.
      Map mapActivityInjectors() {
         // Sized for its eighteen entries: six activities and twelve fragments. ImmutableMap's
         // builder throws on a duplicate key; the two DashboardFragment keys do not collide
         // because they are distinct classes in app.dashboard and app.usage. Each factory casts
         // its argument to the class it is paired with here, so a mismatched pair would throw
         // ClassCastException when that factory runs.
         return ImmutableMap.builderWithExpectedSize(18).put(MainActivity.class, this.mainActivityInjectorFactory).put(SplashActivity.class, this.splashActivityInjectorFactory).put(PostSplashActivity.class, this.postSplashActivityInjectorFactory).put(CPUInformationActivity.class, this.cpuInfoActivityInjectorFactory).put(HardwareInfoActivity.class, this.hardwareInfoActivityInjectorFactory).put(AndroidInfoActivity.class, this.androidInfoActivityInjectorFactory).put(ToolsFragment.class, this.aboutInjectorFactory).put(RecyclerFragment.class, this.rootCheckInjectorFactory).put(InfoFragment.class, this.appInfoInjectorFactory).put(DetailFragment.class, this.settingsInjectorFactory).put(FaqFragment.class, this.reportInjectorFactory).put(DashboardFragment.class, this.detailInjectorFactory).put(app.usage.DashboardFragment.class, this.historyInjectorFactory).put(WeeklyDashboardFragment.class, this.scanInjectorFactory).put(SummaryFragment.class, this.summaryInjectorFactory).put(DailyFragment.class, this.serviceInjectorFactory).put(MonthlyFragment.class, this.receiverInjectorFactory).put(WeeklyFragment.class, this.workerInjectorFactory).build();
      }
   }

   /**
    * Factory for MainActivity's subcomponent; mainActivityInjectorFactory creates a new one for
    * each injection.
    */
   private static final class MainInjectorFactory implements MainActivitySubcomponentContract.MainActivitySubcomponentBuilder {
      private final AppComponentImpl component;

      private MainInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         // Casts to MainActivity, so it is only meant to be reached through the MainActivity map
         // entry.
         return this.createMainInjector((MainActivity)instance);
      }

      public MainActivitySubcomponentContract createMainInjector(MainActivity instance) {
         // Rejects a null activity with NullPointerException before any subcomponent is built.
         Preconditions.checkNotNull(instance);
         return new MainActivitySubcomponent(this.component, instance);
      }
   }

   /**
    * Per-injection subcomponent. It keeps the parent component to reach its singletons and does
    * not store the activity it was created for.
    */
   private static final class MainActivitySubcomponent implements MainActivitySubcomponentContract {
      private final AppComponentImpl component;
      private final MainActivitySubcomponent self;

      MainActivitySubcomponent(AppComponentImpl component, MainActivity instance) {
         this.self = this;
         this.component = component;
      }

      /**
       * Sets the activity's own dispatching injector first, then gives it the component's single
       * AppConfig. That is the same object the application received through setPreferenceManager.
       */
      private MainActivity injectMain(MainActivity instance) {
         // Each activity gets a freshly built dispatching injector from the same eighteen-entry
         // map, not a shared instance.
         DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         MainActivityHelper.setAppConfig(instance, (AppConfig)this.component.rootCheckerProvider.get());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         // Unchecked cast: any object other than a MainActivity throws ClassCastException here.
         this.injectMainActivity((MainActivity)instance);
      }

      public void injectMainActivity(MainActivity instance) {
         this.injectMain(instance);
      }
   }

   /**
    * Factory for SplashActivity's subcomponent; the casting and null rules match
    * MainInjectorFactory.
    */
   private static final class SplashInjectorFactory implements SplashActivitySubcomponentContract.SplashActivitySubcomponentBuilder {
      private final AppComponentImpl component;

      private SplashInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createSplashInjector((SplashActivity)instance);
      }

      public SplashActivitySubcomponentContract createSplashInjector(SplashActivity instance) {
         // A null activity fails here with NullPointerException rather than later inside the
         // subcomponent.
         Preconditions.checkNotNull(instance);
         return new SplashSubcomponent(this.component, instance);
      }
   }

   /**
    * SplashActivity needs only its dispatching injector, so this subcomponent sets nothing else
    * and builds no providers of its own.
    */
   private static final class SplashSubcomponent implements SplashActivitySubcomponentContract {
      private final AppComponentImpl component;
      private final SplashSubcomponent self;

      SplashSubcomponent(AppComponentImpl component, SplashActivity instance) {
         this.self = this;
         this.component = component;
      }

      private SplashActivity injectSplash(SplashActivity instance) {
         DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectSplashActivity((SplashActivity)instance);
      }

      public void injectSplashActivity(SplashActivity instance) {
         this.injectSplash(instance);
      }
   }

   /**
    * Factory for PostSplashActivity's subcomponent; it casts its argument and rejects null in the
    * same way as the splash factory.
    */
   private static final class PostSplashInjectorFactory implements PostSplashActivitySubcomponentContract.PostSplashActivitySubcomponentBuilder {
      private final AppComponentImpl component;

      private PostSplashInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createPostSplashInjector((PostSplashActivity)instance);
      }

      public PostSplashActivitySubcomponentContract createPostSplashInjector(PostSplashActivity instance) {
         Preconditions.checkNotNull(instance);
         return new PostSplashSubcomponent(this.component, instance);
      }
   }

   /**
    * Like the splash subcomponent, this one only gives PostSplashActivity its dispatching
    * injector.
    */
   private static final class PostSplashSubcomponent implements PostSplashActivitySubcomponentContract {
      private final AppComponentImpl component;
      private final PostSplashSubcomponent self;

      PostSplashSubcomponent(AppComponentImpl component, PostSplashActivity instance) {
         this.self = this;
         this.component = component;
      }

      private PostSplashActivity injectPostSplash(PostSplashActivity instance) {
         DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectPostSplashActivity((PostSplashActivity)instance);
      }

      public void injectPostSplashActivity(PostSplashActivity instance) {
         this.injectPostSplash(instance);
      }
   }

   /**
    * Serves CPUInformationActivity. CPUInfoInjectorFactory further down is a separate factory that
    * serves SummaryFragment.
    */
   private static final class CPUInfoInjectorFactory2 implements CPUInfoActivitySubcomponentContract.CPUInfoActivitySubcomponentBuilder {
      private final AppComponentImpl component;

      private CPUInfoInjectorFactory2(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createCpuInfoInjector((CPUInformationActivity)instance);
      }

      public CPUInfoActivitySubcomponentContract createCpuInfoInjector(CPUInformationActivity instance) {
         Preconditions.checkNotNull(instance);
         return new CPUInfoSubcomponent(this.component, instance);
      }
   }

   /**
    * Built for each injection of CPUInformationActivity. It creates providers for three view-model
    * types on top of the component's device-data singletons, then hands the activity a
    * ViewModelFactory keyed by those types.
    */
   private static final class CPUInfoSubcomponent implements CPUInfoActivitySubcomponentContract {
      private final AppComponentImpl component;
      private final CPUInfoSubcomponent self;
      /**
       * These four fields are assigned in initializeFields and are not wrapped in DoubleCheck, so
       * no memoization is added at this level. Each subcomponent instance holds its own set.
       */
      Provider toolsViewModelProvider;
      Provider helper;
      Provider viewModelProvider;
      Provider infoViewModelProvider;

      CPUInfoSubcomponent(AppComponentImpl component, CPUInformationActivity instance) {
         this.self = this;
         this.component = component;
         // Runs during construction, so the providers already exist before inject() can call
         // createHelper().
         this.initializeFields(instance);
      }

      private void initializeFields(CPUInformationActivity instance) {
         // ToolsViewModel's provider takes the dispatcher provider and the CPU-info singleton.
         this.toolsViewModelProvider = ToolsViewModelFactory.create(this.component.loggerProvider, this.component.cpuInfoProvider);
         // helper must be assigned before viewModelProvider, which takes it as an argument;
         // leaving it null at that point would pass null into DeviceInfoViewModelFactory.
         this.helper = HelperFactory.create(this.component.contextProvider);
         // DeviceInfoViewModel draws on eight providers: seven component-level singletons plus
         // this subcomponent's helper.
         this.viewModelProvider = DeviceInfoViewModelFactory.create(this.component.hardwareProvider, this.component.deviceProvider, this.helper, this.component.androidInfoProvider, this.component.fileProvider, this.component.cpuInfoProvider, this.component.systemProvider, this.component.loggerProvider);
         // InfoViewModel takes the hardware, CPU-info, network and dispatcher providers.
         this.infoViewModelProvider = InfoViewModelFactory.create(this.component.hardwareProvider, this.component.cpuInfoProvider, this.component.networkProvider, this.component.loggerProvider);
      }

      /**
       * Sets the dispatching injector first, then a ViewModelFactory built for this activity from
       * the three-entry map.
       */
      private CPUInformationActivity injectCpuInfo(CPUInformationActivity instance) {
         DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         CPUInformationActivityHelper.setViewModelFactory(instance, this.createHelper());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((CPUInformationActivity)instance);
      }

      public void injectMembers(CPUInformationActivity instance) {
         this.injectCpuInfo(instance);
      }

      /**
       * ImmutableMap.of with three pairs, keyed by view-model class. A lookup for any other
       * view-model class finds nothing in this map.
       */
      Map mapInjectors() {
         return ImmutableMap.of(ToolsViewModel.class, this.toolsViewModelProvider, DeviceInfoViewModel.class, this.viewModelProvider, InfoViewModel.class, this.infoViewModelProvider);
      }

      /**
       * Each call builds a new map and a new ViewModelFactory, but both reuse this subcomponent's
       * providers rather than creating new ones.
       */
      ViewModelFactory createHelper() {
         return new ViewModelFactory(this.mapInjectors());
      }
   }

   /**
    * Factory for HardwareInfoActivity's subcomponent; it casts its argument and rejects null like
    * the other activity factories.
    */
   private static final class HardwareInfoInjectorFactory implements HardwareInfoActivitySubcomponentContract.HardwareInfoActivitySubcomponentBuilder {
      private final AppComponentImpl component;

      private HardwareInfoInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createHardwareInfoInjector((HardwareInfoActivity)instance);
      }

      public HardwareInfoActivitySubcomponentContract createHardwareInfoInjector(HardwareInfoActivity instance) {
         Preconditions.checkNotNull(instance);
         return new HardwareInfoSubcomponent(this.component, instance);
      }
   }

   /**
    * Same provider wiring as CPUInfoSubcomponent; it differs only in the activity type and in
    * handing the factory over through HardwareInfoActivityHelper.
    */
   private static final class HardwareInfoSubcomponent implements HardwareInfoActivitySubcomponentContract {
      private final AppComponentImpl component;
      private final HardwareInfoSubcomponent self;
      Provider toolsViewModelProvider;
      Provider helper;
      Provider viewModelProvider;
      Provider infoViewModelProvider;

      HardwareInfoSubcomponent(AppComponentImpl component, HardwareInfoActivity instance) {
         this.self = this;
         this.component = component;
         this.initializeFields(instance);
      }

      /**
       * The assignment order matters for the same reason as in the CPU subcomponent: helper must
       * exist before viewModelProvider is built from it.
       */
      private void initializeFields(HardwareInfoActivity instance) {
         this.toolsViewModelProvider = ToolsViewModelFactory.create(this.component.loggerProvider, this.component.cpuInfoProvider);
         this.helper = HelperFactory.create(this.component.contextProvider);
         this.viewModelProvider = DeviceInfoViewModelFactory.create(this.component.hardwareProvider, this.component.deviceProvider, this.helper, this.component.androidInfoProvider, this.component.fileProvider, this.component.cpuInfoProvider, this.component.systemProvider, this.component.loggerProvider);
         this.infoViewModelProvider = InfoViewModelFactory.create(this.component.hardwareProvider, this.component.cpuInfoProvider, this.component.networkProvider, this.component.loggerProvider);
      }

      /**
       * The dispatching injector is set before the ViewModelFactory, matching the order used in
       * the other info activities.
       */
      private HardwareInfoActivity injectHardwareInfo(HardwareInfoActivity instance) {
         DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         HardwareInfoActivityHelper.setViewModelFactory(instance, this.createHelper());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((HardwareInfoActivity)instance);
      }

      public void injectMembers(HardwareInfoActivity instance) {
         this.injectHardwareInfo(instance);
      }

      /**
       * Holds the same three view-model keys as the CPU and Android info subcomponents, so every
       * info activity's factory can supply any of the three types.
       */
      Map mapInjectors() {
         return ImmutableMap.of(ToolsViewModel.class, this.toolsViewModelProvider, DeviceInfoViewModel.class, this.viewModelProvider, InfoViewModel.class, this.infoViewModelProvider);
      }

      ViewModelFactory createHelper() {
         return new ViewModelFactory(this.mapInjectors());
      }
   }

   /**
    * Factory for AndroidInfoActivity's subcomponent; it follows the same cast and null rules as
    * the other activity factories.
    */
   private static final class AndroidInfoInjectorFactory implements AndroidInfoActivitySubcomponentContract.AndroidInfoActivitySubcomponentBuilder {
      private final AppComponentImpl component;

      private AndroidInfoInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createAndroidInfoInjector((AndroidInfoActivity)instance);
      }

      public AndroidInfoActivitySubcomponentContract createAndroidInfoInjector(AndroidInfoActivity instance) {
         Preconditions.checkNotNull(instance);
         return new AndroidInfoSubcomponent(this.component, instance);
      }
   }

   /**
    * Third copy of the info-screen wiring. The three info subcomponents differ only in activity
    * type and helper class, so a new view-model type has to be added to each of them to appear in
    * every info activity's factory.
    */
   private static final class AndroidInfoSubcomponent implements AndroidInfoActivitySubcomponentContract {
      private final AppComponentImpl component;
      private final AndroidInfoSubcomponent self;
      Provider toolsViewModelProvider;
      Provider helper;
      Provider viewModelProvider;
      Provider infoViewModelProvider;

      AndroidInfoSubcomponent(AppComponentImpl component, AndroidInfoActivity instance) {
         this.self = this;
         this.component = component;
         this.initializeFields(instance);
      }

      /**
       * helper again precedes viewModelProvider because it is one of that provider's arguments.
       */
      private void initializeFields(AndroidInfoActivity instance) {
         this.toolsViewModelProvider = ToolsViewModelFactory.create(this.component.loggerProvider, this.component.cpuInfoProvider);
         this.helper = HelperFactory.create(this.component.contextProvider);
         this.viewModelProvider = DeviceInfoViewModelFactory.create(this.component.hardwareProvider, this.component.deviceProvider, this.helper, this.component.androidInfoProvider, this.component.fileProvider, this.component.cpuInfoProvider, this.component.systemProvider, this.component.loggerProvider);
         this.infoViewModelProvider = InfoViewModelFactory.create(this.component.hardwareProvider, this.component.cpuInfoProvider, this.component.networkProvider, this.component.loggerProvider);
      }

      private AndroidInfoActivity injectAndroidInfo(AndroidInfoActivity instance) {
         DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         // AndroidInfoActivityHelper receives a factory that is new per injection but backed by
         // this subcomponent's providers.
         AndroidInfoActivityHelper.setViewModelFactory(instance, this.createHelper());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((AndroidInfoActivity)instance);
      }

      public void injectMembers(AndroidInfoActivity instance) {
         this.injectAndroidInfo(instance);
      }

      Map mapInjectors() {
         return ImmutableMap.of(ToolsViewModel.class, this.toolsViewModelProvider, DeviceInfoViewModel.class, this.viewModelProvider, InfoViewModel.class, this.infoViewModelProvider);
      }

      ViewModelFactory createHelper() {
         return new ViewModelFactory(this.mapInjectors());
      }
   }

   /**
    * Despite its name, this factory casts to RecyclerFragment; it is reached through the
    * RecyclerFragment map entry.
    */
   private static final class AboutInjectorFactory implements AboutInjectorContract.Builder {
      private final AppComponentImpl component;

      private AboutInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createAboutInjector((RecyclerFragment)instance);
      }

      public AboutInjectorContract createAboutInjector(RecyclerFragment instance) {
         // A null fragment throws NullPointerException here before an injector is created.
         Preconditions.checkNotNull(instance);
         return new AboutInjector(this.component, instance);
      }
   }

   /**
    * Per-injection injector for RecyclerFragment. It keeps only the parent component and does not
    * store the fragment.
    */
   private static final class AboutInjector implements AboutInjectorContract {
      private final AppComponentImpl component;
      private final AboutInjector self;

      AboutInjector(AppComponentImpl component, RecyclerFragment instance) {
         this.self = this;
         this.component = component;
      }

      /**
       * Gives the fragment a dispatching injector built by the app-level createAppInjector, not
       * one taken from the hosting activity. Each fragment therefore gets a fresh injector over
       * the same eighteen-entry map.
       */
      private RecyclerFragment injectAbout(RecyclerFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((RecyclerFragment)instance);
      }

      public void injectMembers(RecyclerFragment instance) {
         this.injectAbout(instance);
      }
   }

   /**
    * Casts to ToolsFragment and is reached through the ToolsFragment map entry.
    */
   private static final class RootCheckInjectorFactory implements RootCheckInjectorContract.Builder {
      private final AppComponentImpl component;

      private RootCheckInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createRootCheckInjector((ToolsFragment)instance);
      }

      public RootCheckInjectorContract createRootCheckInjector(ToolsFragment instance) {
         Preconditions.checkNotNull(instance);
         return new RootCheckInjector(this.component, instance);
      }
   }

   /**
    * Injector for ToolsFragment; it sets only the fragment's dispatching injector.
    */
   private static final class RootCheckInjector implements RootCheckInjectorContract {
      private final AppComponentImpl component;
      private final RootCheckInjector self;

      RootCheckInjector(AppComponentImpl component, ToolsFragment instance) {
         this.self = this;
         this.component = component;
      }

      private ToolsFragment injectRootCheck(ToolsFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((ToolsFragment)instance);
      }

      public void injectMembers(ToolsFragment instance) {
         this.injectRootCheck(instance);
      }
   }

   /**
    * Casts to InfoFragment even though its builder type is named for a summary screen.
    */
   private static final class AppInfoInjectorFactory implements SummaryInjectorContract.Builder {
      private final AppComponentImpl component;

      private AppInfoInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createSummaryInjector((InfoFragment)instance);
      }

      public SummaryInjectorContract createSummaryInjector(InfoFragment instance) {
         Preconditions.checkNotNull(instance);
         return new SummaryInjector(this.component, instance);
      }
   }

   /**
    * Sets only InfoFragment's dispatching injector and holds no providers of its own.
    */
   private static final class SummaryInjector implements SummaryInjectorContract {
      private final AppComponentImpl component;
      private final SummaryInjector self;

      SummaryInjector(AppComponentImpl component, InfoFragment instance) {
         this.self = this;
         this.component = component;
      }

      private InfoFragment injectSummary(InfoFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((InfoFragment)instance);
      }

      public void injectMembers(InfoFragment instance) {
         this.injectSummary(instance);
      }
   }

   /**
    * Handles DetailFragment and is reached through the DetailFragment map entry.
    */
   private static final class SettingsInjectorFactory implements DetailInjectorContract.Builder {
      private final AppComponentImpl component;

      private SettingsInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createDetailInjector((DetailFragment)instance);
      }

      public DetailInjectorContract createDetailInjector(DetailFragment instance) {
         Preconditions.checkNotNull(instance);
         return new DetailInjector(this.component, instance);
      }
   }

   /**
    * Injector for DetailFragment; like the other fragment injectors, it gives the fragment only a
    * dispatching injector.
    */
   private static final class DetailInjector implements DetailInjectorContract {
      private final AppComponentImpl component;
      private final DetailInjector self;

      DetailInjector(AppComponentImpl component, DetailFragment instance) {
         this.self = this;
         this.component = component;
      }

      private DetailFragment injectDetail(DetailFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((DetailFragment)instance);
      }

      public void injectMembers(DetailFragment instance) {
         this.injectDetail(instance);
      }
   }

   /**
    * Handles FaqFragment; a non-FaqFragment argument throws ClassCastException in create().
    */
   private static final class ReportInjectorFactory2 implements SettingsInjectorContract.Builder {
      private final AppComponentImpl component;

      private ReportInjectorFactory2(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createSettingsInjector((FaqFragment)instance);
      }

      public SettingsInjectorContract createSettingsInjector(FaqFragment instance) {
         Preconditions.checkNotNull(instance);
         return new SettingsInjector(this.component, instance);
      }
   }

   /**
    * Injector for FaqFragment; it sets only the dispatching injector.
    */
   private static final class SettingsInjector implements SettingsInjectorContract {
      private final AppComponentImpl component;
      private final SettingsInjector self;

      SettingsInjector(AppComponentImpl component, FaqFragment instance) {
         this.self = this;
         this.component = component;
      }

      private FaqFragment injectSettings(FaqFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((FaqFragment)instance);
      }

      public void injectMembers(FaqFragment instance) {
         this.injectSettings(instance);
      }
   }

   /**
    * Handles app.dashboard.DashboardFragment, the imported one, not the app.usage class with the
    * same simple name.
    */
   private static final class DetailInjectorFactory implements ReportInjectorContract.Builder {
      private final AppComponentImpl component;

      private DetailInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createReportInjector((DashboardFragment)instance);
      }

      public ReportInjectorContract createReportInjector(DashboardFragment instance) {
         Preconditions.checkNotNull(instance);
         return new ReportInjector(this.component, instance);
      }
   }

   /**
    * Injector for app.dashboard.DashboardFragment; it sets only the dispatching injector.
    */
   private static final class ReportInjector implements ReportInjectorContract {
      private final AppComponentImpl component;
      private final ReportInjector self;

      ReportInjector(AppComponentImpl component, DashboardFragment instance) {
         this.self = this;
         this.component = component;
      }

      private DashboardFragment injectReport(DashboardFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((DashboardFragment)instance);
      }

      public void injectMembers(DashboardFragment instance) {
         this.injectReport(instance);
      }
   }

   /**
    * Handles app.usage.DashboardFragment, which is why the fully qualified name is written out
    * wherever it appears.
    */
   private static final class HistoryInjectorFactory implements HistoryInjectorContract.Builder {
      private final AppComponentImpl component;

      private HistoryInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         // The cast names the app.usage class explicitly; the imported DashboardFragment here
         // would mean the app.dashboard class instead.
         return this.createHistoryInjector((app.usage.DashboardFragment)instance);
      }

      public HistoryInjectorContract createHistoryInjector(app.usage.DashboardFragment instance) {
         Preconditions.checkNotNull(instance);
         return new HistoryInjector(this.component, instance);
      }
   }

   /**
    * Injector for app.usage.DashboardFragment; it sets only the dispatching injector.
    */
   private static final class HistoryInjector implements HistoryInjectorContract {
      private final AppComponentImpl component;
      private final HistoryInjector self;

      HistoryInjector(AppComponentImpl component, app.usage.DashboardFragment instance) {
         this.self = this;
         this.component = component;
      }

      private app.usage.DashboardFragment injectHistory(app.usage.DashboardFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((app.usage.DashboardFragment)instance);
      }

      public void injectMembers(app.usage.DashboardFragment instance) {
         this.injectHistory(instance);
      }
   }

   /**
    * Handles WeeklyDashboardFragment from app.usage.
    */
   private static final class ScanInjectorFactory implements ScanInjectorContract.Builder {
      private final AppComponentImpl component;

      private ScanInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createScanInjector((WeeklyDashboardFragment)instance);
      }

      public ScanInjectorContract createScanInjector(WeeklyDashboardFragment instance) {
         Preconditions.checkNotNull(instance);
         return new ScanInjector(this.component, instance);
      }
   }

   /**
    * Injector for WeeklyDashboardFragment; it sets only the dispatching injector.
    */
   private static final class ScanInjector implements ScanInjectorContract {
      private final AppComponentImpl component;
      private final ScanInjector self;

      ScanInjector(AppComponentImpl component, WeeklyDashboardFragment instance) {
         this.self = this;
         this.component = component;
      }

      private WeeklyDashboardFragment injectScan(WeeklyDashboardFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((WeeklyDashboardFragment)instance);
      }

      public void injectMembers(WeeklyDashboardFragment instance) {
         this.injectScan(instance);
      }
   }

   /**
    * Handles SummaryFragment, reached through summaryInjectorFactory.
    */
   private static final class CPUInfoInjectorFactory implements CPUInfoSubInjectorContract.Builder {
      private final AppComponentImpl component;

      private CPUInfoInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createCpuInfoInjector((SummaryFragment)instance);
      }

      public CPUInfoSubInjectorContract createCpuInfoInjector(SummaryFragment instance) {
         Preconditions.checkNotNull(instance);
         return new CPUInfoSubInjector(this.component, instance);
      }
   }

   /**
    * Injector for SummaryFragment. Its method name mentions CPU info, but it only sets the
    * fragment's dispatching injector.
    */
   private static final class CPUInfoSubInjector implements CPUInfoSubInjectorContract {
      private final AppComponentImpl component;
      private final CPUInfoSubInjector self;

      CPUInfoSubInjector(AppComponentImpl component, SummaryFragment instance) {
         this.self = this;
         this.component = component;
      }

      private SummaryFragment injectCpuInfo(SummaryFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((SummaryFragment)instance);
      }

      public void injectMembers(SummaryFragment instance) {
         this.injectCpuInfo(instance);
      }
   }

   /**
    * Handles DailyFragment and is supplied by serviceInjectorFactory.
    */
   private static final class WorkerInjectorFactory implements WorkerInjectorContract.Builder {
      private final AppComponentImpl component;

      private WorkerInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createWorkerInjector((DailyFragment)instance);
      }

      public WorkerInjectorContract createWorkerInjector(DailyFragment instance) {
         Preconditions.checkNotNull(instance);
         return new WorkerInjector(this.component, instance);
      }
   }

   /**
    * Injector for DailyFragment; it sets only the dispatching injector.
    */
   private static final class WorkerInjector implements WorkerInjectorContract {
      private final AppComponentImpl component;
      private final WorkerInjector self;

      WorkerInjector(AppComponentImpl component, DailyFragment instance) {
         this.self = this;
         this.component = component;
      }

      private DailyFragment injectWorker(DailyFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((DailyFragment)instance);
      }

      public void injectMembers(DailyFragment instance) {
         this.injectWorker(instance);
      }
   }

   /**
    * Handles MonthlyFragment and is supplied by receiverInjectorFactory.
    */
   private static final class ReceiverInjectorFactory implements ReceiverInjectorContract.Builder {
      private final AppComponentImpl component;

      private ReceiverInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createReceiverInjector((MonthlyFragment)instance);
      }

      public ReceiverInjectorContract createReceiverInjector(MonthlyFragment instance) {
         Preconditions.checkNotNull(instance);
         return new ReceiverInjector(this.component, instance);
      }
   }

   /**
    * Injector for MonthlyFragment; it sets only the dispatching injector.
    */
   private static final class ReceiverInjector implements ReceiverInjectorContract {
      private final AppComponentImpl component;
      private final ReceiverInjector self;

      ReceiverInjector(AppComponentImpl component, MonthlyFragment instance) {
         this.self = this;
         this.component = component;
      }

      private MonthlyFragment injectReceiver(MonthlyFragment instance) {
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((MonthlyFragment)instance);
      }

      public void injectMembers(MonthlyFragment instance) {
         this.injectReceiver(instance);
      }
   }

   /**
    * Handles WeeklyFragment and is supplied by workerInjectorFactory.
    */
   private static final class ServiceInjectorFactory implements ServiceInjectorContract.Builder {
      private final AppComponentImpl component;

      private ServiceInjectorFactory(AppComponentImpl component) {
         this.component = component;
      }

      @Override
      public AndroidInjector create(Object instance) {
         return this.createServiceInjector((WeeklyFragment)instance);
      }

      public ServiceInjectorContract createServiceInjector(WeeklyFragment instance) {
         Preconditions.checkNotNull(instance);
         return new ServiceInjector(this.component, instance);
      }
   }

   /**
    * Injector for WeeklyFragment; it sets only the dispatching injector.
    */
   private static final class ServiceInjector implements ServiceInjectorContract {
      private final AppComponentImpl component;
      private final ServiceInjector self;

      ServiceInjector(AppComponentImpl component, WeeklyFragment instance) {
         this.self = this;
         this.component = component;
      }

      private WeeklyFragment injectService(WeeklyFragment instance) {
         // As with every fragment here, the injector comes from the app-level component, so it is
         // a new DispatchingAndroidInjector over the same eighteen-entry map.
         DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.component.createAppInjector());
         return instance;
      }

      @Override
      public void inject(Object instance) {
         this.injectMembers((WeeklyFragment)instance);
      }

      public void injectMembers(WeeklyFragment instance) {
         this.injectService(instance);
      }
   }
}
