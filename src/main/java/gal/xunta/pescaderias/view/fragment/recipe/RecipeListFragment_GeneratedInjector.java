/*
 * Hilt entry point installed in FragmentComponent whose single method injects dependencies into a
 * RecipeListFragment. OriginatingElement ties it to that class.
 */
package gal.xunta.pescaderias.view.fragment.recipe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecipeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipeListFragment_GeneratedInjector {
  void injectRecipeListFragment(RecipeListFragment recipeListFragment);
}
