package ui.binding;

import com.rupins.drawercardbehaviour.CardDrawerLayout;

/** Card drawer layout bindings. */
public final class DrawerBinding {
  public final CardDrawerLayout root;
  public final CardDrawerLayout drawerLayout;
  public final DrawerContentBinding drawerContent;

  /**
   * The root is itself the drawer layout, so both first arguments are the same view.
   */
  public DrawerBinding(final CardDrawerLayout root, final CardDrawerLayout drawerLayout,
      final DrawerContentBinding drawerContent) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.drawerContent = drawerContent;
  }
}
