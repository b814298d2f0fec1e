/*
 * Runs the chat of one support ticket. sendMessage() is the entry point. With no ticket yet
 * (ticketId 0), createTicket() opens one from the selected option, area and optional appointment.
 * It stores the returned id and loads the chat with getChat(), which then sends the pending text
 * through sendMessageToServer(). With an id, the text is sent directly. Loaded history is
 * published on chatResponse, while progress, snack bars and finish requests go out on
 * BaseViewModel's event. setRequiredData() has to run before the first send, because ticket
 * creation reads the fields it sets. A ticket with status 1 or 2 is closed and refuses messages.
 */
package com.soltalin.support.chat;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.chat.response.ChatResponse;
import com.soltalin.base.old_remote.model.ticket.entity.TicketOption;
import com.soltalin.base.old_remote.repository.TicketsRepository;
import com.soltalin.common.utility.GeneralImagePicker;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ChatVM extends BaseViewModel {
    /**
     * 0 means no ticket exists yet. The id comes from setTicketId() or from a successful
     * createTicket().
     */
    private int ticketId = 0;
    String appointmentId = "";
    /**
     * Stays -100 until setRequiredData() runs, and is sent to the server as a string in
     * createTicket().
     */
    int areaId = -100;
    public MutableLiveData<ChatResponse> chatResponse = new MutableLiveData<>();
    TicketsRepository ticketsRepository;
    String userId;
    public ObservableBoolean isClosedTicket = new ObservableBoolean(false);


    Uri currentImageUrl;
    /**
     * Base64 of the last picked image. The next sendMessageToServer() attaches it once.
     */
    String encodedImg;
    TicketOption selectedTicketOption;
    GeneralImagePicker imagePickerView;
    private boolean isWithSP;

    public ChatVM(TicketsRepository ticketsRepository) {
        super();
        this.ticketsRepository = ticketsRepository;
    }

    public void setRequiredData(int areaId, String userId, String appointmentId, TicketOption selectedTicketOption,boolean isWithSP){
        this.areaId = areaId;
        this.userId = userId;
        this.appointmentId = appointmentId;
        this.selectedTicketOption = selectedTicketOption;
        this.isWithSP = isWithSP;
    }

    /**
     * Only statuses 1 and 2 close the ticket. Other values leave the flag as it was, so it never
     * goes back to false here.
     */
    public void setIsClosedTicket(int ticketStatus){
        if (ticketStatus==1||ticketStatus==2){
            isClosedTicket.set(true);
        }
    }

    public void onCloseTicketClicked(View v){
        closeTicket();
    }

    /**
     * When offline, nothing is sent and no message is shown. A successful response changes no
     * local state.
     */
    public void sendMessageToServer(String messageBody) {

        if(isClosedTicket.get()){
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.CLOSED_TICKET_ERROR, false)));
        }else if(isOnline()) {
            // the picked image is sent only once, not with every later message
            String image = encodedImg;
            // Cleared before the request, so the image is not sent again even when this send
            // fails.
            encodedImg = null;
            compositeDisposable.add(ticketsRepository.sendMessage(userId, ticketId, messageBody,image)
                    .subscribe(response -> {},
                            throwable -> event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)))
                    ));
        }
    }

    /**
     * For example, a first message "hi" with ticketId 0 calls createTicket(option, "", "hi"). On
     * success that calls getChat("hi", true), and then sendMessageToServer("hi").
     */
    public void sendMessage(String messageBody){
        if (ticketId == 0){
            if (appointmentId.equals("")) {
                createTicket(selectedTicketOption, "",messageBody);
            }else{
                createTicket(selectedTicketOption, appointmentId,messageBody);
            }
        }else {
            sendMessageToServer(messageBody);
        }
    }

    /**
     * Unlike sendMessage(), no ticket is created when ticketId is 0. The id and userId are sent as
     * they stand, converted to strings.
     */
    public void sendAudioMessage(String fileUrl) {
        if(isClosedTicket.get()){
            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.CLOSED_TICKET_ERROR, false)));
        }else if(isOnline()) {
            compositeDisposable.add(ticketsRepository.sendAudioMessage("" + ticketId, "" + userId, fileUrl)
                    .subscribe(response -> {
                                Log.e("koko", "koko");
                            },
                            throwable -> event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)))
                    ));
        }
    }

    /**
     * Checks two levels of status. HTTP 200 with body status 200 stores the new id. Any other body
     * status shows the server's msg. A non-200 HTTP code shows the error body text, and request
     * errors go to onThrowApiError().
     */
    public void createTicket(TicketOption ticketOption, String appointmentId, String messageBody){
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(ticketsRepository.createTicket(userId, "" + areaId, "" + ticketOption.getId(), appointmentId,isWithSP)
                    .subscribe(response -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                if (response.code() == 200) {
                                    if (response.body().getStatusCode() == 200) {
                                        //success
                                        ticketId = response.body().getTicketId();
                                        // isSendMessage is true so the message that triggered
                                        // creation is sent once the history is loaded.
                                        getChat(messageBody,true);
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), false)));
                                    }
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }
                            , throwable -> onThrowApiError()));
        }
    }

    /**
     * Only the HTTP code is checked here. A 200 body is published as it is, and isSendMessage
     * decides whether messageBody is sent afterwards.
     */
    public void getChat(String messageBody, boolean isSendMessage){
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(ticketsRepository.getChat(ticketId)
                    .subscribe(response -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                if (response.code() == 200) {
                                    chatResponse.setValue(response.body());
                                    if(isSendMessage){
                                        sendMessageToServer(messageBody);
                                    }
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }
                            , throwable -> onThrowApiError()));
        }

    }

    /**
     * Encoding runs on the io scheduler and the result arrives on the main thread. sendMessage("")
     * then sends the image with empty text, and creates the ticket first if none exists.
     */
    public void setImageUri(Uri imageUri) {
        currentImageUrl = imageUri;
        // Glide loads the bitmap blocking, which it refuses on the main thread.
        compositeDisposable.add(Single.fromCallable(() -> Utility.getInstance().encodeImageBase64(imageUri))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(encoded -> {
                    encodedImg = encoded;
                    sendMessage("");
                }, throwable -> event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)))));
    }

    /**
     * Uses the picker stored by openImgPicker(). Without one, it does nothing.
     */
    public void getCapturedImagePath() {
        if (imagePickerView != null) {
            setImageUri(Uri.fromFile(new File(imagePickerView.getCapturedImagePath())));
        }
    }


    public void openImgPicker(GeneralImagePicker imagePickerView) {
        this.imagePickerView = imagePickerView;
        imagePickerView.showImageDialog();
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * On body status 200, shows the server's msg as a success, then emits ACTIVITY_FINISHER to
     * close the screen.
     */
    public void closeTicket() {
        if(isOnline()){
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable
                    .add(ticketsRepository.customerCloseTicket(ticketId)
                            .subscribe(response -> {
                                event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                                if (response.code() == 200) {
                                    if (response.body().getStatusCode() == 200) {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), true)));
                                        event.setValue(new Event<>(Event.EventType.ACTIVITY_FINISHER));
                                    } else {
                                        event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.body().getMsg(), false)));
                                    }
                                } else {
                                    event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                                }
                            }
                                    , throwable -> onThrowApiError()));

        }
    }
}
