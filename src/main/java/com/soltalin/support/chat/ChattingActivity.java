/*
 * Shows the chat screen of one support ticket. onCreate() needs a logged-in user, or it opens
 * AccountActivity and finishes. It also needs a stored location, or after 3 s it broadcasts
 * "openLocationDialog" and finishes. Otherwise it binds the layout and ChatVM, observes its
 * LiveData and asks for the microphone. Live messages arrive as the socket "notify_user" event,
 * are parsed on the UI thread and are appended only when their ticket id matches ChatVM's. Loaded
 * histories from chatResponse replace the list. The composer sends text, opens the image picker
 * once permissions are granted, and records AAC voice notes to a cache file that is sent on the
 * second tap.
 */
package com.soltalin.support.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old_remote.model.chat.response.ChatResponse;
import com.soltalin.base.old_remote.model.ticket.entity.Message;
import com.soltalin.base.old_remote.model.ticket.entity.Operator;
import com.soltalin.base.old_remote.model.ticket.entity.TicketOption;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.common.permission.CameraPermissionCallBack;
import com.soltalin.common.permission.CameraPermissionDialog;
import com.soltalin.common.utility.GeneralImagePicker;
import com.soltalin.databinding.ActivityChattingBinding;
import com.soltalin.databinding.LayoutChattingBinding;
import com.soltalin.settings.account.AccountActivity;

import io.socket.emitter.Emitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class ChattingActivity extends BaseActivity {

    ChatVM chatVM;
    ActivityChattingBinding binding;
    MessageAdapter adapter;
    List<Message> messageList = new ArrayList<>();
    private RecyclerView recyclerViewMessages;
    /**
     * Request codes checked in onActivityResult() for a camera capture and a gallery pick.
     */
    Integer REQUEST_CAMERA = 2;
    Integer SELECT_FILE = 3;
    GeneralImagePicker imagePicker;
    boolean isWithSP = false;
    String userId = "";
    String appointmentId = "";
    TicketOption selectedTicketOption;
    /**
     * Bundle.getInt() returns 0 when "ticket_status" is absent, which ChatVM does not treat as
     * closed.
     */
    int ticketStatus;
    CameraPermissionDialog permissionDialog;
    CameraPermissionCallBack cameraPermissionCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return keeps a screen with no user from binding views or registering the
        // socket listener.
        if (AppSession.getInstance(this).getUserInfo() == null) {
            CustomSnackbar.getInstance().showSnackbar(this, getString(com.soltalin.R.string.no_chat), false);
            startActivity(new Intent(this, AccountActivity.class));
            finish();
            return;
        } else {
            this.userId = AppSession.getInstance(this).getUserInfo().getUserId();
        }

        // A missing extra becomes "", so later equals() checks on appointmentId never see null.
        appointmentId = getIntent().getStringExtra("appointmentId");
        if(appointmentId == null) appointmentId = "";

        // Calling getExtras() on the launching intent without extras would return null and throw
        // here.
        selectedTicketOption = (TicketOption) getIntent().getExtras().get("selectedTicketOption");
        ticketStatus = getIntent().getExtras().getInt("ticket_status");
        isWithSP = getIntent().getBooleanExtra("with_sp",false);

        // With no option passed, a default option is built from "" and 1, because createTicket()
        // reads its id.
        if (selectedTicketOption == null) selectedTicketOption = new TicketOption("", 1);

        // Without a location, bindView() is skipped and chatVM stays null, which addMessage()
        // checks for.
        if (AppSession.getInstance(this).getUserLocation() == null) {
            goToLocation();
        } else {
            bindView();
            handleEvent();
            requestRecordingPermissions();
        }
        // The socket listener is registered on both paths, so onDestroy() removes it in either
        // case.
        initSocket();
        mSocket.on("notify_user", onNewMessage);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate() returned early before initSocket().
        if(mSocket != null) {
            mSocket.off("notify_user", onNewMessage);
        }
        // Releases a recorder left running when the screen closes during a recording.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }

    }

    private void goToLocation() {
        CustomSnackbar.getInstance().showSnackbar(this,
                getString(com.soltalin.R.string.location_error), false);
        // The broadcast and finish() run 3000 ms after the snack bar is shown.
        new Handler().postDelayed(() -> {
            Intent intentLoc = new Intent("openLocationDialog");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentLoc);
            finish();
        }, 3000);
    }


    private void handleEvent() {
        // With one argument, this::handleEvent can only match an overload that takes the event,
        // not this no-argument method.
        chatVM.event.observe(this, this::handleEvent);
        chatVM.chatResponse.observe(this, this::onChatReceived);
    }

    private void bindView() {
        binding = (ActivityChattingBinding) DataBindingUtil.setContentView(this, com.soltalin.R.layout.activity_chatting);
        // The provider is scoped to this activity, so the same ChatVM is returned after a
        // configuration change. setRequiredData() is still applied again on each bind.
        chatVM = new ViewModelProvider(this, new ViewModelFactory("ChatVM")).get(ChatVM.class);
        binding.setLifecycleOwner(this);
        chatVM.setRequiredData(AppSession.getInstance(this).getUserLocation().getAreaId(), userId, appointmentId, selectedTicketOption,isWithSP);
        chatVM.setIsClosedTicket(ticketStatus);
        binding.setChatVM(chatVM);
        // The message list and the composer are shown in layoutMain.
        LayoutChattingBinding chatting = LayoutChattingBinding.inflate(getLayoutInflater(), binding.layoutMain, true);
        recyclerViewMessages = chatting.recyclerViewMessages;
        recyclerViewMessages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this);
        recyclerViewMessages.setAdapter(adapter);
        bindComposer(chatting.getRoot());
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // For Arabic, a fixed Arabic label replaces the close button's layout text.
        if (AppSession.getInstance(this).getLanguageKey().equals("ar")) {
            binding.closeTicket.setText("اغلاق الشكوى");
        }
        // "ticket_id" may arrive as a String or an Integer. Any other type leaves the id at 0, and
        // a non-numeric string throws NumberFormatException.
        if (getIntent().getExtras().get("ticket_id") != null) {
            if (getIntent().getExtras().get("ticket_id") instanceof String) {
                chatVM.setTicketId(Integer.valueOf((String)getIntent().getExtras().get("ticket_id")));
            }else if (getIntent().getExtras().get("ticket_id") instanceof Integer) {
                chatVM.setTicketId((Integer)getIntent().getExtras().get("ticket_id"));
            }
        }

        // Derives the same id again. For example, "ticket_id" = "57" gives 57, so the history
        // loads with getChat("", false) and no message is sent.
        int ticketVal = (getIntent().getExtras().get("ticket_id") != null && getIntent().getExtras().get("ticket_id") instanceof String)? Integer.parseInt((String)getIntent().getExtras().get("ticket_id")) :
                (getIntent().getExtras().get("ticket_id") != null && getIntent().getExtras().get("ticket_id") instanceof Integer) ? (Integer)getIntent().getExtras().get("ticket_id") : 0;

        if (ticketVal != 0) //when the ticket ID comes from the bundle
        {
            chatVM.getChat("",false);
        }


        // Static path for the recording file, under the app cache directory.
        mFileName = getCacheDir().getAbsolutePath();
        // Each recording overwrites this one file.
        mFileName += "/AudioRecording.aac";
    }

    /**
     * Send posts the typed text (an empty one is not sent), the camera opens the image picker, and
     * the microphone starts a voice note that the next tap stops and sends.
     */
    private void bindComposer(View composer) {
        EditText input = composer.findViewById(com.soltalin.R.id.chatMessage);
        composer.findViewById(com.soltalin.R.id.chatSend).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            chatVM.sendMessage(text);
            input.setText("");
        });
        composer.findViewById(com.soltalin.R.id.chatAttach).setOnClickListener(v -> onOpenCamera());
        composer.findViewById(com.soltalin.R.id.chatRecord).setOnClickListener(v -> {
            // A non-null mRecorder means a recording is in progress. MediaRecorder.stop() throws
            // RuntimeException when no valid audio was captured. The recorder is released either
            // way, but only a clean stop sends the file.
            if (mRecorder != null) {
                boolean stopped = true;
                try {
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    stopped = false;
                    Log.e(LOG_TAG, "stop() failed", e);
                }
                mRecorder.release();
                mRecorder = null;
                if (stopped) chatVM.sendAudioMessage(mFileName);
            } else if (CheckPermissions()) {
                startRecording();
            } else {
                requestRecordingPermissions();
            }
        });
    }

    /**
     * MediaRecorder needs this order: source, format, encoder and output file, then prepare() and
     * start(). If prepare() fails, the recorder is released and nulled, so the next tap starts
     * over.
     */
    private void startRecording() {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(mFileName);
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed", e);
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Returns the first non-empty sender name in messageList, or "" when there is none.
     */
    private String getSpNameFromMessage() {
        for (Message msgItem : this.messageList) {
            if (!msgItem.getSenderName().isEmpty()) return msgItem.getSenderName();
        }

        return "";
    }

    private void debug(String msg) {
        Log.d("JaneDoe", msg);
    }

    /**
     * For example, with ChatVM on ticket 57, ticketId "57" is appended, while "12" and "" are
     * dropped. isOperator decides whether the Message gets an Operator or null.
     */
    public void addMessage(String body, String ticketId, boolean isOperator, String imageUrl, String voiceUrl, String createdAt) {
        if (chatVM == null || ticketId == null) {
            return;
        }

        if (ticketId.isEmpty() || chatVM.getTicketId() != Integer.parseInt(ticketId)) return;  //need to discard messages from other tickets - not doing it would cause messages of ticket 1 to be added in screen ticket 2

        Message msg;
        if (isOperator)
            msg = new Message(body, new Operator(), imageUrl, voiceUrl, createdAt);
        else
            msg = new Message(body, null, imageUrl, voiceUrl, createdAt);
        // Kept in step with the adapter, because getSpNameFromMessage() reads messageList.
        messageList.add(msg);
        recyclerViewMessages.getRecycledViewPool().clear();
        adapter.addItem(msg);
        // Scrolls to the newest message at the bottom.
        recyclerViewMessages.scrollToPosition(adapter.getItemCount() - 1);


    }


    /**
     * messageList becomes the server's list. The title shows a sender name only when one is found.
     */
    public void onChatReceived(ChatResponse chatResponse) {
        messageList = chatResponse.getMessages();
        if(!getSpNameFromMessage().isEmpty()){
            binding.title.setText(getString(com.soltalin.R.string.talk_to_technician_with_name, getSpNameFromMessage()));
        }
        adapter.setData(messageList, true);
        recyclerViewMessages.scrollToPosition(adapter.getItemCount() - 1);
    }


    /**
     * Missing keys stay "". A JSONException keeps the fields read before it and leaves the rest
     * "". A non-empty user_id marks an operator message: {"ticket_id":"57","user_id":"9"} becomes
     * an operator message, and without user_id it becomes a customer message.
     */
    private void callOnNewMessageReceived(JSONObject data) {
        String body = "", ticketId = "", userId = "", imageUrl = "", voiceUrl ="", createdAt = "";
        try {

            body = data.has("body") ? data.getString("body") : "";
            ticketId = data.has("ticket_id") ? data.getString("ticket_id") : "";
            userId = data.has("user_id") ? data.getString("user_id") : "";
            imageUrl = data.has("image_url") ? data.getString("image_url") : "";
            voiceUrl = data.has("voice_url") ? data.getString("voice_url") : "";
            createdAt = data.has("created_at") ? data.getString("created_at") : "";
        } catch (JSONException ex) {

        }
        if (!userId.equals("")) {
            addMessage(body, ticketId, true, imageUrl, voiceUrl, createdAt);
        } else {
            addMessage(body, ticketId, false, imageUrl, voiceUrl, createdAt);
        }
    }

    /**
     * Moves to the UI thread because addMessage() touches the views. args[0] is cast to
     * JSONObject.
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            ChattingActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    callOnNewMessageReceived(data);
                }
            });
        }
    };


    /**
     * Camera and both storage permissions are requested together under code 123. When all are
     * held, a new picker goes to ChatVM, which shows its dialog.
     */
    public void onOpenCamera() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(com.soltalin.R.string.camera_permission_msg), 123, perms);
        } else {
            imagePicker = new GeneralImagePicker(this);
            chatVM.openImgPicker(imagePicker);


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only acts when the first result is granted. For the camera request it checks all three
        // permissions again before opening the picker. It prefers cameraPermissionCallBack when
        // that is set, and otherwise shows the permission dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            if(permissions[0].equals(Manifest.permission.CAMERA)) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if(cameraPermissionCallBack!=null){
                        cameraPermissionCallBack.onCameraPermissionCallBack(new GeneralImagePicker(this));
                    }else {
                        chatVM.openImgPicker(new GeneralImagePicker(this));
                    }
                } else {
                    openPermissionDialog();
                }
            }
        }
    }

    private void openPermissionDialog() {
        permissionDialog = new CameraPermissionDialog(this);
        permissionDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_APP_SETTINGS retries opening the camera. REQUEST_CAMERA reads the path from the
        // stored picker, and SELECT_FILE takes the URI from the result intent. Results other than
        // RESULT_OK are ignored.
        if (requestCode == CameraPermissionDialog.REQUEST_APP_SETTINGS) {
            onOpenCamera();
        } else {

            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CAMERA) {

                    chatVM.getCapturedImagePath();

                } else if (requestCode == SELECT_FILE) {
                    Uri selectedImageUri = data.getData();
                    chatVM.setImageUri(selectedImageUri);
                }
            }
        }
    }




    // Requesting permission to RECORD_AUDIO
    public static final int REQUEST_AUDIO_PERMISSION_CODE = 1;

    /**
     * Runs from onCreate() and from a record tap without permission. It does nothing when
     * RECORD_AUDIO is already held.
     */
    public void requestRecordingPermissions() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(com.soltalin.R.string.audio_permission_msg), REQUEST_AUDIO_PERMISSION_CODE, perms);
        }
    }

    public boolean CheckPermissions() {
        // this method is used to check permission
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        // Only audio recording is needed: the recording goes to the app's cache directory.
        return result1 == PackageManager.PERMISSION_GRANTED;
    }

    private static final String LOG_TAG = "AudioRecording";
    /**
     * Static, so it is shared by every instance, and bindView() sets the same cache path each
     * time.
     */
    private static String mFileName = null;


    /**
     * Non-null only while recording: set in startRecording() and cleared on stop, on a failed
     * prepare() and in onDestroy().
     */
    private MediaRecorder mRecorder = null;
}
