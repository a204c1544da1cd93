/*
 * Holds the views around a signature pad, including three nested SeekBarBinding panels and a
 * TopBarBinding, and exposes seven of them again under second names. The constructor sets every
 * field once and derives the aliases from its own arguments, so each alias always matches its
 * source.
 */
package ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrevio.tech.pdfeditor.presentation.views.CustomSignaturePad;

import app.navigation.TopBarBinding;

/** Layout bindings around the signature pad. */
public final class SignatureBinding {
  public final ConstraintLayout rootLayout;
  public final FrameLayout container;
  public final ConstraintLayout toolbarLayout;
  /**
   * Each SeekBarBinding panel carries its own root, label and seek bar.
   */
  public final SeekBarBinding sliderPanel;
  public final TopBarBinding itemList;
  public final SeekBarBinding brushPanel;
  public final RecyclerView thumbnailList;
  public final RecyclerView pageList;
  public final RecyclerView colorList;
  public final ConstraintLayout bottomLayout;
  public final CustomSignaturePad signaturePad;
  public final SeekBarBinding penPanel;
  public final ConstraintLayout footerLayout;
  /** The names the sheet's code reads the same views under. */
  public final ConstraintLayout bottomSheetLayout;
  /**
   * brushSizePanel is sliderPanel, eraserSizePanel is brushPanel and opacityPanel is penPanel.
   */
  public final SeekBarBinding brushSizePanel;
  public final SeekBarBinding eraserSizePanel;
  public final SeekBarBinding opacityPanel;
  /**
   * Both background-colour names point at pageList, and signatureColorView points at colorList;
   * thumbnailList has no second name.
   */
  public final RecyclerView recyclerViewBackGroundColor;
  public final RecyclerView backgroundColorView;
  public final RecyclerView signatureColorView;

  /**
   * Thirteen arguments, several of them sharing a type (four ConstraintLayouts, three
   * SeekBarBindings, three RecyclerViews), so swapped arguments still compile and just bind the
   * wrong view.
   */
  public SignatureBinding(final ConstraintLayout rootLayout, final FrameLayout container,
      final ConstraintLayout toolbarLayout, final SeekBarBinding sliderPanel, final TopBarBinding itemList,
      final SeekBarBinding brushPanel, final RecyclerView thumbnailList, final RecyclerView pageList,
      final RecyclerView colorList, final ConstraintLayout bottomLayout, final CustomSignaturePad signaturePad,
      final SeekBarBinding penPanel, final ConstraintLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.toolbarLayout = toolbarLayout;
    this.sliderPanel = sliderPanel;
    this.itemList = itemList;
    this.brushPanel = brushPanel;
    this.thumbnailList = thumbnailList;
    this.pageList = pageList;
    this.colorList = colorList;
    this.bottomLayout = bottomLayout;
    this.signaturePad = signaturePad;
    this.penPanel = penPanel;
    this.footerLayout = footerLayout;
    this.bottomSheetLayout = rootLayout;
    this.brushSizePanel = sliderPanel;
    this.eraserSizePanel = brushPanel;
    this.opacityPanel = penPanel;
    this.recyclerViewBackGroundColor = pageList;
    this.backgroundColorView = pageList;
    this.signatureColorView = colorList;
  }
}
