/*
 * Sends support-ticket and chat traffic through APICall: text or image messages, audio messages as
 * multipart uploads, ticket creation, chat history, and closing a ticket with or without a
 * comment. Each method builds its request from its arguments, subscribes on the io scheduler and
 * observes on the Android main thread.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.chat.request.ChatRequest;
import com.soltalin.base.old_remote.model.chat.request.SendMessageRequest;
import com.soltalin.base.old_remote.model.chat.response.ChatResponse;
import com.soltalin.base.old_remote.model.chat.response.SendMessageResponse;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.ticket.request.CreateTicketRequest;
import com.soltalin.base.old_remote.model.ticket.request.RateTicketRequest;
import com.soltalin.base.old_remote.model.ticket.response.CreateTicketResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class TicketsRepository {

    private final APICall apiCall;

    @Inject
    public TicketsRepository(APICall apiCall) {
        this.apiCall = apiCall;
    }

    /**
     * The second constructor argument is always an empty string. An image is attached only when it
     * is non-null and non-empty. A base64 string such as "abc" is sent as
     * "data:image/png;base64,abc", so callers pass bare base64 without the prefix.
     */
    public Observable<Response<SendMessageResponse>> sendMessage(String userId, int frameID, String text, String image){
        SendMessageRequest request = new SendMessageRequest(userId, "", frameID, text);
        if(image != null && !image.isEmpty()) {
            image = "data:image/png;base64," + image;
            request.setImage(image);
        }
        return apiCall.sendMessage(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps a string as a text/plain body so it can be sent as a plain multipart field;
     * sendAudioMessage uses it for every part except the file.
     */
    public static RequestBody toRequestBody (String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public Observable<Response<SendMessageResponse>> sendAudioMessage(String ticketId, String userId,
                                               String fullFileName) {

        File file = new File(fullFileName);
        RequestBody fileBody = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("audio",file.getName(),fileBody);
        RequestBody userFinalID = toRequestBody(userId);
        RequestBody token = toRequestBody("");
        RequestBody message = toRequestBody("");
        RequestBody order = toRequestBody(ticketId);
        return apiCall.sendAudioMessage(userFinalID,token,message,order,file1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<CreateTicketResponse>> createTicket(String userId, String order_id, String text, String image, boolean spSupport){
        // The request starts with the fixed values "normal" and "General enquiry", and when
        // spSupport is true the type is then set to "sp_chat". image is passed unchanged, without
        // the data-URI prefix that sendMessage adds.
        CreateTicketRequest request = new CreateTicketRequest(userId, "normal", "General enquiry", order_id, text, image);
        if(spSupport)
            request.setType("sp_chat");
        return apiCall.createTicket(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ChatResponse>> getChat(int ticket_id){
        ChatRequest chatRequest = new ChatRequest(ticket_id);
        return apiCall.getChat(chatRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * customerCloseTicket and closeAndRate both send a RateTicketRequest. This one uses the
     * id-only constructor and its own endpoint, while closeAndRate adds the comment.
     */
    public Observable<Response<GeneralResponse>> customerCloseTicket(int ticketId){
        RateTicketRequest request = new RateTicketRequest(ticketId);
        return apiCall.customerCloseTicket(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<GeneralResponse>> closeAndRate(int ticketId, String comment){
        RateTicketRequest request = new RateTicketRequest(ticketId, comment);
        return apiCall.closeAndRate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
