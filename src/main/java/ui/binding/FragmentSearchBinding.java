/*
 * Holds the search screen's root, its result list and its nested toolbar binding, each set once by
 * the constructor.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

/** List layout with a toolbar. */
public final class FragmentSearchBinding {
  public final ConstraintLayout rootLayout;
  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbarBinding;

  /**
   * The toolbar comes as a nested ToolbarBinding, so its views are reached through toolbarBinding.
   */
  public FragmentSearchBinding(final ConstraintLayout rootLayout, final RecyclerView recyclerView,
      final ToolbarBinding toolbarBinding) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
