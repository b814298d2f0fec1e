/*
 * Shows a chat thread in a RecyclerView: each Message reports an item type, which picks one of
 * five layouts and holder classes, and each holder wraps the message, or its image or voice url,
 * in a small view model for data binding. setData and addItem both change the shared messages list
 * and then call arrangeMessages before notifying, so the shown list has had empty messages removed
 * and sender-name visibility set. An item type outside 1 to 5 throws when its view is created.
 */
package com.soltalin.support.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.ticket.entity.Message;
import com.soltalin.databinding.AudioItemInBinding;
import com.soltalin.databinding.AudioItemOutBinding;
import com.soltalin.databinding.ItemMessageSubjectBinding;
import com.soltalin.databinding.ItemMyMessageBinding;
import com.soltalin.databinding.ItemTheirMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    Activity         activity;
    /**
     * The single backing list that counts, types and binds all read by position; changes made to
     * it outside setData or addItem are not announced to the RecyclerView.
     */
    List<Message>    messages = new ArrayList<>();
    /**
     * Points back at this same instance, set in the constructor; addItem notifies through it.
     */
    MessageAdapter   adapter;
    
    public MessageAdapter(Activity activity) {
        this.activity = activity;
        this.adapter = this;
    }
    
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getItemType();
    }
    
    // View types: 1 my message, 2 their message, 3 audio out, 4 audio in, 5 subject
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ItemMyMessageBinding itemMyMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_my_message,parent,false);
            return new MyMessageViewHolder(itemMyMessageBinding);
        } else if (viewType == 2) {
            ItemTheirMessageBinding itemTheirMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_their_message,parent,false);
            return new TheirMessageHolder(itemTheirMessageBinding);
        } else if (viewType == 3) {
            AudioItemOutBinding audioItemOutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.audio_item_out, parent, false);
            return new AudioItemOutHolder(audioItemOutBinding);
        } else if (viewType == 4) {
            AudioItemInBinding audioItemInBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.audio_item_in, parent, false);
            return new AudioItemInHolder(audioItemInBinding);
        } else if (viewType == 5) {
            ItemMessageSubjectBinding messageSubjectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_message_subject, parent, false);
            return new MessageSubjectHolder(messageSubjectBinding);
        }else {
            throw new IllegalArgumentException("Item type not allowed: " + viewType);
        }
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; each holder builds a fresh
        // view model from the message at this position on every bind.
        if (holder instanceof MyMessageViewHolder)
            ((MyMessageViewHolder) holder).bind(messages.get(position));
        else if (holder instanceof TheirMessageHolder)
            ((TheirMessageHolder) holder).bind(messages.get(position));
        else if (holder instanceof AudioItemOutHolder)
            ((AudioItemOutHolder) holder).bind(messages.get(position));
        else if (holder instanceof AudioItemInHolder)
            ((AudioItemInHolder) holder).bind(messages.get(position));
        else if (holder instanceof MessageSubjectHolder)
            ((MessageSubjectHolder) holder).bind(messages.get(position));
    }
    
    @Override
    public int getItemCount() {
        return messages.size();
    }
    
    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes when items before it are
        // removed.
        return position;
    }
    
    // Drops empty messages and hides the sender name on consecutive messages from the other side
    public void arrangeMessages() {

        // An empty list is left alone; the first message only seeds the starting sender and is
        // never checked or dropped.
        if(messages.size()>0){
            int sender = messages.get(0).getItemType();
            for (int i = 1; i < messages.size(); i++) {
                // A message counts as empty when its text is an empty string and both voice and
                // image urls are null or empty.
                if(messages.get(i).getMsg().equals("") && ( messages.get(i).getVoiceUrl() == null || messages.get(i).getVoiceUrl().equals("") ) && (messages.get(i).getImageUrl() == null || messages.get(i).getImageUrl().equals(""))){
                    // Removing shifts the next message into slot i, so i steps back to examine it
                    // next pass; sender is not updated, so the following message is compared with
                    // the one before the removed one.
                    messages.remove(i);
                    i--;
                    continue;
                }
                // Only type 2 messages get the flag: for types 1, 2, 2, 1, 2 the message at index
                // 1 shows its name, index 2 hides it since the one before is also type 2, and
                // index 4 shows it again.
                if(messages.get(i).getItemType() == 2){
                    if(sender == 2){
                        messages.get(i).setIsSenderNameVisible(false);
                    }else{
                        messages.get(i).setIsSenderNameVisible(true);
                    }
                }
                sender = messages.get(i).getItemType();
            }
        }


    }
    
    public void addItem(Message message) {
        // If arrangeMessages drops the new message as empty, the size does not grow and no insert
        // is announced; otherwise growing from 4 to 5 items reports position 4.
        int oldSize = messages.size();
        messages.add(message);
        arrangeMessages();
        if (messages.size() > oldSize) {
            int position = messages.size() - 1;
            adapter.notifyItemInserted(position);
        }
    }
    
    
    /**
     * With isClearData false the messages are appended to the current ones; either way the whole
     * list is re-arranged and fully redrawn, since removals can shift any position.
     */
    public void setData(List<Message> messages, boolean isClearData) {
        if (isClearData)
            this.messages.clear();
        this.messages.addAll(messages);
        arrangeMessages();
        notifyDataSetChanged();
    }
    
    public class MyMessageViewHolder extends RecyclerView.ViewHolder {
        
        private ItemMyMessageBinding binding;
        public MyMessageViewHolder(ItemMyMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * MyMessageItemVM decides from the image url whether the row shows an image;
         * executePendingBindings applies the values now rather than on the next frame, so a
         * recycled row is updated before it is drawn.
         */
        public void bind(Message message) {
            MyMessageItemVM myMessageItemVM = new MyMessageItemVM(message.getImageUrl());
            binding.setMyMessageItemVM(myMessageItemVM);
            binding.setMessage(message);
            binding.executePendingBindings();
        }
    }
    
    public class TheirMessageHolder extends RecyclerView.ViewHolder {
        private ItemTheirMessageBinding binding;
        public TheirMessageHolder(ItemTheirMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public void bind(Message message) {
            TheirMessageItemVM theirMessageItemVM = new TheirMessageItemVM(message.getImageUrl());
            binding.setTheirMessageItemVM(theirMessageItemVM);
            binding.setMessage(message);
            binding.executePendingBindings();
        }
    }
    
    public class AudioItemOutHolder extends RecyclerView.ViewHolder {
        
        private AudioItemOutBinding binding;
        public AudioItemOutHolder(AudioItemOutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * Only the voice url is bound; the message itself is not set on this layout.
         */
        public void bind(Message message) {
            AudioItemVM audioItemVM = new AudioItemVM(message.getVoiceUrl());
            binding.setAudioItemVM(audioItemVM);
            binding.executePendingBindings();
        }
    }
    
    public class AudioItemInHolder extends RecyclerView.ViewHolder {
        
        private AudioItemInBinding binding;
        public AudioItemInHolder(AudioItemInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public void bind(Message message) {
            AudioItemVM audioItemVM = new AudioItemVM(message.getVoiceUrl());
            binding.setAudioItemVM(audioItemVM);
            binding.executePendingBindings();
        }
    }

    public class MessageSubjectHolder extends RecyclerView.ViewHolder {

        private ItemMessageSubjectBinding binding;
        public MessageSubjectHolder(ItemMessageSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Subject rows bind the message directly, with no view model.
         */
        public void bind(Message message) {
            binding.setMessage(message);
            binding.executePendingBindings();
        }
    }
    
    
}
