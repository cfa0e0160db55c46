/*
 * Resolves a layout's data binding by turning a layout resource id, together with the string tag
 * on the layout's root view, into the matching generated binding class. The single-view
 * getDataBinder first translates the resource id into a private code from 1 to 6, then checks the
 * tag before building the binding. getLayoutId does the reverse, from tag to resource id.
 * convertBrIdToString turns binding ids into names. All lookups read static tables filled once
 * during class initialization.
 */
package gal.xunta.pescaderias;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gal.xunta.pescaderias.databinding.ActivityLaunchBindingImpl;
import gal.xunta.pescaderias.databinding.ActivityMainBindingImpl;
import gal.xunta.pescaderias.databinding.FragmentAgentlistBindingImpl;
import gal.xunta.pescaderias.databinding.FragmentNewslistBindingImpl;
import gal.xunta.pescaderias.databinding.FragmentProductlistBindingImpl;
import gal.xunta.pescaderias.databinding.FragmentRecipeslistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTAGENTLIST = 3;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 4;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 5;

  private static final int LAYOUT_FRAGMENTRECIPESLIST = 6;

  /**
   * Keyed by layout resource id; each value is one of the six codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.pescaderias.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.pescaderias.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.pescaderias.R.layout.fragment_agentlist, LAYOUT_FRAGMENTAGENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.pescaderias.R.layout.fragment_newslist, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.pescaderias.R.layout.fragment_productlist, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gal.xunta.pescaderias.R.layout.fragment_recipeslist, LAYOUT_FRAGMENTRECIPESLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "_0" tag; for example, tag "layout/activity_main_1" on
      // activity_main throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTLIST: {
          if ("layout/fragment_agentlist_0".equals(tag)) {
            return new FragmentAgentlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agentlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_newslist_0".equals(tag)) {
            return new FragmentNewslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newslist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_productlist_0".equals(tag)) {
            return new FragmentProductlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_productlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPESLIST: {
          if ("layout/fragment_recipeslist_0".equals(tag)) {
            return new FragmentRecipeslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipeslist is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null; every path that does not throw
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_newslist_0" gives R.layout.fragment_newslist. An unknown tag
    // gives null, and the check keeps that null from being unboxed into an int, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 1 gives "viewModel" and 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Its keys must match the tag strings tested in
   * getDataBinder exactly, so a new layout needs entries in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_launch_0", gal.xunta.pescaderias.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", gal.xunta.pescaderias.R.layout.activity_main);
      sKeys.put("layout/fragment_agentlist_0", gal.xunta.pescaderias.R.layout.fragment_agentlist);
      sKeys.put("layout/fragment_newslist_0", gal.xunta.pescaderias.R.layout.fragment_newslist);
      sKeys.put("layout/fragment_productlist_0", gal.xunta.pescaderias.R.layout.fragment_productlist);
      sKeys.put("layout/fragment_recipeslist_0", gal.xunta.pescaderias.R.layout.fragment_recipeslist);
    }
  }
}
