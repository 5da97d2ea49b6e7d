/*
 * Abstract binding for a card row that exposes every view it names as a public final field: texts,
 * action buttons, images, a guideline, a progress bar and the card itself. Adapter code can reach
 * any of them directly. The class has no variables and no binding logic; a subclass looks the
 * views up and hands them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView descriptionText;

  public final ImageButton favoriteButton;

  public final ImageButton shareButton;

  public final ImageView thumbnailImage;

  public final TextView badgeText;

  /**
   * A Guideline draws nothing and only positions the views constrained to it, so moving it, for
   * example with setGuidelinePercent, shifts them.
   */
  public final Guideline centerGuideline;

  public final ImageButton callButton;

  public final TextView addressText;

  /**
   * The card is a field in its own right; the subclass decides which view is the binding root
   * through _root.
   */
  public final CardView cardView;

  public final ImageButton chatButton;

  public final TextView dateText;

  public final TextView sizeText;

  public final ProgressBar loadingProgress;

  public final ImageButton moreButton;

  public final ImageButton closeButton;

  public final TextView headerText;

  public final ImageButton editButton;

  public final ImageView statusImage;

  public final TextView labelText;

  public final TextView footerText;

  public final ImageButton deleteButton;

  /**
   * Many parameters share a type (TextView, ImageButton), so a subclass that passes views out of
   * order still compiles but wires the wrong view to a field; this order is the contract.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView priceText, TextView descriptionText,
      ImageButton favoriteButton, ImageButton shareButton, ImageView thumbnailImage,
      TextView badgeText, Guideline centerGuideline, ImageButton callButton, TextView addressText,
      CardView cardView, ImageButton chatButton, TextView dateText, TextView sizeText,
      ProgressBar loadingProgress, ImageButton moreButton, ImageButton closeButton,
      TextView headerText, ImageButton editButton, ImageView statusImage, TextView labelText,
      TextView footerText, ImageButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.thumbnailImage = thumbnailImage;
    this.badgeText = badgeText;
    this.centerGuideline = centerGuideline;
    this.callButton = callButton;
    this.addressText = addressText;
    this.cardView = cardView;
    this.chatButton = chatButton;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.loadingProgress = loadingProgress;
    this.moreButton = moreButton;
    this.closeButton = closeButton;
    this.headerText = headerText;
    this.editButton = editButton;
    this.statusImage = statusImage;
    this.labelText = labelText;
    this.footerText = footerText;
    this.deleteButton = deleteButton;
  }
}
