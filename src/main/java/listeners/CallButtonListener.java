package listeners;

import android.view.View;

/**
 * The contact buttons of the contact-us cards: call, WhatsApp and Messenger.
 */
public interface CallButtonListener {

    void onCallButtonClicked(View view);

    void onWhatsAppButtonClicked(View view);

    void onMessengerButtonClicked(View view);
}
