/*
 * Read-only view of a property's ids, name, address, image and manager contact, parcelable for
 * passing between Android components.
 */
package com.soltalin.base.common.interfaces;

import android.os.Parcelable;

public interface Property extends Parcelable {
    int getId();

    int getFacilityId();

    int getOwnerId();

    String getName();

    String getAddress();

    String getImageUrl();

    String getManagerName();

    String getManagerPhone();


}
