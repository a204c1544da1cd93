package ui.binding;

import com.rupins.drawercardbehaviour.CardDrawerLayout;

/** Card drawer layout bindings. */
public final class DrawerBinding {
  public final CardDrawerLayout startDrawer;
  public final CardDrawerLayout endDrawer;
  public final DrawerContentBinding drawerContent;

  /**
   * Both drawers share one type, so passing startDrawer and endDrawer in swapped order still
   * compiles and binds the wrong side.
   */
  public DrawerBinding(final CardDrawerLayout startDrawer, final CardDrawerLayout endDrawer,
      final DrawerContentBinding drawerContent) {
    this.startDrawer = startDrawer;
    this.endDrawer = endDrawer;
    this.drawerContent = drawerContent;
  }
}
