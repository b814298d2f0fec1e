/*
 * Callback interface that receives an AttachmentOption through onClick.
 */
package com.soltalin.recordview;

public interface AttachmentOptionsListener {
    void onClick(AttachmentOption option);
}
