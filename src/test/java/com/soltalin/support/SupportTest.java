/*
 * Robolectric tests of the support screens, with the stub's HTTP server for ticket calls and a
 * socket.io server for live messages. Before each test, signIn saves user 1, grants the chat's
 * permissions and starts the socket server on the port from the app's socket address. The contact
 * options live in a Compose dialog, so the node helpers find the Compose root in its window and
 * search the semantics tree for a clickable node with the given text, and click() runs that node's
 * click action directly. Chat tests open ChattingActivity for a ticket, then check the rows on
 * screen against the stub's stored tickets, files and request log.
 */
package com.soltalin.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.soltalin.AppTest;
import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.dialog.support.ContactTypeDialog;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.main.MainActivity;
import com.soltalin.settings.support.SupportActivity;
import com.soltalin.support.chat.ChattingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import backend.StubServer;
import backend.SupportApi;
import backend.SupportSocket;

/**
 * Support: contact options, ticket chat with live messages (the stub's socket.io server), images
 * and voice notes, closing and rating a ticket.
 */
public class SupportTest extends AppTest {

    @Before
    public void signIn() {
        Application app = ApplicationProvider.getApplicationContext();
        UserInfo user = new UserInfo();
        user.setUserId("1");
        user.setToken(server.state().issueToken("1"));
        AppSession.getInstance(app).saveUserInfo(user);
        // An empty location is enough for these screens.
        AppSession.getInstance(app).saveCurrentLocation(new UserLocation());
        AppSession.getInstance(app).saveLanguageKey("en");
        // Granted up front so the recording, camera and gallery paths do not stop at a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's socket address (res/values/support.xml) points at this server.
        SupportSocket.start(URI.create(app.getString(R.string.socket_url)).getPort());
    }

    @Test
    public void contactUsOffersWhatsAppWithTheOrderText() {
        SupportActivity activity = launch(SupportActivity.class);
        activity.findViewById(R.id.open_chat).performClick();
        // The dialog's content composes after the click, so the test polls until the option's node
        // exists.
        waitFor("the contact options", () -> node(activity, "Chat with Soltalin") != null);
        click(node(activity, "Chat with Soltalin"));
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        // With no order, the text parameter is an encoded single space.
        assertEquals("https://api.whatsapp.com/send?phone=966920000000&text=%20", whatsApp.getDataString());

        // From an order (as ServiceOrderDetailsActivity and CancelDialog open it): its text goes along.
        ContactTypeDialog.view(activity, "1234", "Cleaning");
        // A second dialog is added beside the first, so the first dialog's options cannot answer
        // for it.
        waitFor("the order's options", () -> contactDialogs(activity).size() == 2);
        // node(activity, ...) only searches the first dialog, so this one is searched through its
        // fragment.
        click(node(contactDialogs(activity).get(1), "Chat with Soltalin"));
        // getQueryParameter decodes the text, so it compares with the formatted string itself.
        String text = Uri.parse(shadowOf(activity).getNextStartedActivity().getDataString()).getQueryParameter("text");
        assertEquals(activity.getString(R.string.support_message, "1234", "Cleaning"), text);
    }

    @Test
    public void theCallOptionDialsSupportWhenRemoteConfigAllowsIt() {
        callOption("true");
        SupportActivity activity = launch(SupportActivity.class);
        activity.findViewById(R.id.open_chat).performClick();
        waitFor("the call option", () -> node(activity, "Call us") != null);
        click(node(activity, "Call us"));
        // The tel: URI of the call option's intent.
        assertEquals("tel:920000000", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noCallOptionWhenRemoteConfigSwitchesItOff() {
        callOption("false");
        SupportActivity activity = launch(SupportActivity.class);
        activity.findViewById(R.id.open_chat).performClick();
        waitFor("the contact options", () -> node(activity, "Chat with Soltalin") != null);
        // Gives the call option time to appear if it were going to, so its absence is meaningful.
        idleFor(500);
        assertNull(node(activity, "Call us"));
    }

    @Test
    public void ticketChatShowsHistoryAndAgentRepliesLive() {
        ChattingActivity chat = openChat("7");
        // History loads over HTTP and may arrive after the socket connects, so it is polled for.
        waitFor("the history", () -> shown(chat, "She is on her way."));
        assertTrue(shown(chat, "The maid has not arrived yet."));

        // The stub pushes the agent's reply over the socket to the chat for ticket 7.
        SupportApi.agentReply(server.state(), 7, "We will call you now.");
        waitFor("the live reply", () -> shown(chat, "We will call you now."));
        // A reply on another ticket is not shown here.
        server.state().tickets().get(0).addProperty("ticket_id", 8);
        SupportApi.agentReply(server.state(), 8, "Not for this chat.");
        idleFor(1000);
        // Two history messages plus the one live reply; the reply for ticket 8 added no row.
        assertEquals(3, messages(chat).getAdapter().getItemCount());
    }

    @Test
    public void firstMessageOpensATicketAndEmptyOnesAreNotSent() {
        // Ticket "0" means the chat has no ticket yet, so the first message must create one.
        ChattingActivity chat = openChat("0");
        EditText input = chat.findViewById(R.id.chatMessage);
        input.setText("   ");
        chat.findViewById(R.id.chatSend).performClick();
        idleFor(500);
        // A message of only spaces sends no request at all.
        assertEquals(0, server.requests().size());

        input.setText("My AC is broken");
        chat.findViewById(R.id.chatSend).performClick();
        waitFor("the message, back live", () -> shown(chat, "My AC is broken"));
        // The exact request order: the ticket is created, its chat is fetched, and then the
        // message is sent.
        assertEquals(List.of("tickets/create", "ticket/chat", "tickets/message/send"),
                server.requests().stream().map(StubServer.LoggedRequest::path).toList());
        // Index 1 is the new ticket, after the one the stub already holds.
        JsonObject ticket = server.state().tickets().get(1);
        assertEquals("sp_chat", ticket.get("type").getAsString());
        assertEquals("My AC is broken", ticket.getAsJsonArray("messages").get(0).getAsJsonObject().get("body").getAsString());
    }

    @Test
    public void imageAndVoiceNoteAreUploaded() throws Exception {
        ChattingActivity chat = openChat("7");
        waitFor("the history", () -> messages(chat).getAdapter().getItemCount() == 2);

        // An image from the gallery: sent as a base64 data URI with an empty text.
        chat.findViewById(R.id.chatAttach).performClick();
        // The attach button shows the source picker as a plain dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.gallery_layout).performClick();
        // The gallery choice starts an activity for a result; its intent is needed to answer it.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        File image = new File(chat.getCacheDir(), "photo.png");
        // Writes a tiny .png file to the app's cache for the picker to return.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Answers the pick with the file's URI, as a gallery would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Waits for a second logged request: the image send.
        waitFor("the image sent", () -> server.requests().size() == 2);
        // The stub names stored files by ticket and running number: ticket 7, file 1.
        assertTrue(server.state().files().containsKey("ticket-7-1.png"));
        assertTrue(server.requests().get(1).body().contains("\"image\":\"data:image/png;base64,"));

        // A voice note: the first tap records, the second stops and sends it as multipart.
        chat.findViewById(R.id.chatRecord).performClick();
        File recording = new File(chat.getCacheDir(), "AudioRecording.aac");
        // The test writes the recording file itself, at the cache path the app sends from, so the
        // upload's content is known.
        Files.write(recording.toPath(), "voice-note".getBytes(StandardCharsets.UTF_8));
        chat.findViewById(R.id.chatRecord).performClick();
        waitFor("the voice note stored", () -> server.state().files().containsKey("ticket-7-2.aac"));
        assertEquals("voice-note", new String(server.state().files().get("ticket-7-2.aac"), StandardCharsets.UTF_8));
        // Index 3 follows the two history messages and the image.
        JsonObject voice = server.state().tickets().get(0).getAsJsonArray("messages").get(3).getAsJsonObject();
        assertTrue(voice.get("voice_url").getAsString().endsWith("files/ticket-7-2.aac"));
        // Both come back live: the voice note as an outgoing audio row.
        waitFor("both rows", () -> messages(chat).getAdapter().getItemCount() == 4);
        // View type 3 is the outgoing audio row.
        assertEquals(3, messages(chat).getAdapter().getItemViewType(3));
        // the image row loads the picture from the address the server handed out
        waitFor("the image loaded", () -> server.requests().stream().anyMatch(r -> r.path().equals("files/ticket-7-1.png") && r.httpStatus() == 200));
    }

    @Test
    public void closingATicketEndsTheChat() {
        ChattingActivity chat = openChat("7");
        waitFor("the history", () -> messages(chat).getAdapter().getItemCount() == 2);
        chat.findViewById(R.id.close_ticket).performClick();
        // Closing finishes the activity once the server has confirmed.
        waitFor("the chat to close", chat::isFinishing);
        // Status 1 marks the ticket closed in the stub.
        assertEquals(1, server.state().tickets().get(0).get("status").getAsInt());

        // The server takes no more messages on it.
        ChattingActivity again = openChat("7");
        waitFor("the history", () -> messages(again).getAdapter().getItemCount() == 2);
        ((EditText) again.findViewById(R.id.chatMessage)).setText("Hello?");
        again.findViewById(R.id.chatSend).performClick();
        // The send is attempted and logged; the stub refuses it.
        waitFor("the refusal", () -> server.requests().stream().anyMatch(r -> r.path().equals("tickets/message/send")));
        // Still only the two history messages: the refused text was not stored.
        assertEquals(2, server.state().tickets().get(0).getAsJsonArray("messages").size());
    }

    @Test
    public void aClosedTicketIsRatedFromTheHomeScreen() {
        // The ticket_id extra makes the home screen ask for a rating of that ticket.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("ticket_id", "7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        showWindow(main);
        // The rating dialog is the latest dialog once the home screen is set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.yes_id).performClick();
        // Status 2 marks the ticket rated in the stub.
        waitFor("the rating", () -> server.state().tickets().get(0).get("status").getAsInt() == 2);
        assertEquals("yes", server.state().tickets().get(0).get("resolved").getAsString());
        assertFalse(dialog.isShowing());
    }

    /** Remote config's switch for the call option, as its server would give it. */
    private static void callOption(String value) {
        // Writes the value into remote config's overrides file under the dialog's own key.
        // commit() stores it synchronously, before the screen reads it.
        ApplicationProvider.getApplicationContext().getSharedPreferences(FirebaseRemoteConfig.OVERRIDES_FILE, Context.MODE_PRIVATE)
                .edit().putString(ContactTypeDialog.SUPPORT_CALL_METHOD, value).commit();
    }

    /** As MaidsListener.openChat (maid visit details) opens it; returns once its socket is connected. */
    private static ChattingActivity openChat(String ticketId) {
        // with_sp marks the chat as one opened with the service provider flag, matching the caller
        // named above.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChattingActivity.class)
                .putExtra("ticket_id", ticketId).putExtra("with_sp", true);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, intent).setup().get();
        showWindow(chat);
        // Live messages only arrive once the socket is connected, so tests may send or expect
        // replies after this returns.
        waitFor("the socket", () -> chat.mSocket.connected());
        return chat;
    }

    private static RecyclerView messages(Activity chat) {
        // The list that holds both history and live messages.
        return chat.findViewById(R.id.recyclerViewMessages);
    }

    private static boolean shown(Activity chat, String text) {
        // Searches the whole window, so text in any view counts, not only the message rows.
        return findByText(chat.getWindow().getDecorView(), text) != null;
    }

    private static List<DialogFragment> contactDialogs(AppCompatActivity activity) {
        // Every contact dialog fragment in the activity's fragment manager, in the manager's
        // order.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactTypeDialog).map(f -> (DialogFragment) f).toList();
    }

    /** The clickable Compose node with this text in the (first) contact dialog, or null. */
    private static SemanticsNode node(AppCompatActivity activity, String text) {
        List<DialogFragment> dialogs = contactDialogs(activity);
        return dialogs.isEmpty() ? null : node(dialogs.get(0), text);
    }

    private static SemanticsNode node(DialogFragment dialog, String text) {
        // The fragment exists before its dialog is created, so this returns null until then.
        if (dialog.getDialog() == null) return null;
        ViewRootForTest root = composeRoot(dialog.getDialog().getWindow().getDecorView());
        // The root node is from the merged tree, so a clickable row carries the text of the Text
        // inside it.
        return root == null ? null : find(root.getSemanticsOwner().getRootSemanticsNode(), text);
    }

    private static ViewRootForTest composeRoot(View view) {
        // The Compose host view in the dialog's window is the one that implements ViewRootForTest;
        // the search is depth-first.
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // A node matches when one of its text entries equals the text exactly and it has a click
        // action; a text alone, without a click action, does not match.
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && texts.stream().anyMatch(t -> t.getText().equals(text))) return node;
        // Searches depth-first, so the first matching node in tree order wins.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void click(SemanticsNode node) {
        // Runs the node's click lambda directly, with no touch events and no layout or visibility
        // checks.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }
}
