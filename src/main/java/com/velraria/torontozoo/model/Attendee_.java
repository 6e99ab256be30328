/*
 * Holds an attendee's first and last name for Gson and for Parcel transfer. lastName is typed
 * Object, so it keeps whatever value Gson produced for that JSON key, and writeValue and readValue
 * carry it along with its type.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendee_ implements Serializable, Parcelable
{

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private Object lastName;
    private final static long serialVersionUID = -2228621300578380561L;

    protected Attendee_(Parcel in) {
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the same kind of object that writeValue stored, so the runtime type of
        // lastName survives the round trip.
        this.lastName = in.readValue((Object.class.getClassLoader()));
    }

    public Attendee_() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public static final Parcelable.Creator<Attendee_> CREATOR = new Creator<Attendee_>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Attendee_ createFromParcel(Parcel in) {
            return new Attendee_(in);
        }

        public Attendee_[] newArray(int size) {
            return (new Attendee_[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, first name then last name, must match the Parcel constructor.
        dest.writeValue(firstName);
        dest.writeValue(lastName);
    }
}
