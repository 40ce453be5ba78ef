/*
 * Rebuilds a d_2 from a SafeParcel-formatted Parcel and allocates d_2 arrays, as a
 * Parcelable.Creator must.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class l implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end offset of this object's data, and the loop reads one field at a
        // time until it reaches that offset.
        int eof = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;

        while (parcel.dataPosition() < eof) {
            int field = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);

            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(field)) {
                // Field id 2 holds the Bundle. If it is absent, d_2 is built with null.
                case 2:
                    bundle = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, field);
                    break;
                default:
                    // Any other id is skipped by its encoded size, so extra fields do not stop the
                    // read.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }

        }

        // Fails if reading did not stop exactly at the end offset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, eof);
        return new d_2(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new d_2[size];
    }
}
