/*
 * Keeps four image views passed in by the caller and exposes three of them again under second
 * names.
 */
package ui.binding;

import android.widget.ImageView;

/** Holds four image views. */
public final class ImageGridBinding {
  /**
   * The constructors do no null checks, so any of these is null if the caller passed null.
   */
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final ImageView thirdImage;
  public final ImageView fourthImage;
  /** The dashboard reads its bookmarks, recents and tools icons under these names. */
  public final ImageView firstItem;
  /**
   * secondItem is thirdImage, not secondImage, and thirdItem is fourthImage; secondImage has no
   * second name.
   */
  public final ImageView secondItem;
  public final ImageView thirdItem;

  /**
   * All three constructors store the four images and set the same three aliases, so the fields
   * come out alike whichever one is called.
   */
  public ImageGridBinding(final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage,
      final ImageView fourthImage, final Object tag) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstItem = firstImage;
    this.secondItem = thirdImage;
    this.thirdItem = fourthImage;
  }

  public ImageGridBinding(final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage,
      final ImageView fourthImage) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstItem = firstImage;
    this.secondItem = thirdImage;
    this.thirdItem = fourthImage;
  }

  public ImageGridBinding(final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage,
      final ImageView fourthImage, final int variant) {
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstItem = firstImage;
    this.secondItem = thirdImage;
    this.thirdItem = fourthImage;
  }
}
