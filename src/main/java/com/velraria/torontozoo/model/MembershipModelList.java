/*
 * Holds a list of membership records and defines the record and card types, all of which can move
 * between Android components as Parcelables or through Java serialization. The outer list parcels
 * itself by passing the whole list to writeList. writeList writes each MembershipModel through
 * writeValue, which calls the model's own writeToParcel. Reading goes back through CREATOR, the
 * Parcel constructor and readList. Each nested type writes its fields with writeValue and reads
 * them back in exactly the same order, so those two sequences together form the parcel format.
 */
package com.velraria.torontozoo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MembershipModelList implements Serializable, Parcelable {

    /**
     * Starts as an empty ArrayList in both constructors, but the setter can replace it with any
     * list, including null.
     */
    private List<MembershipModel> membershipModels;

    public MembershipModelList() {
        membershipModels = new ArrayList<>();
    }

    /**
     * Rebuilds the list from a parcel made by writeToParcel. A fresh ArrayList is needed because
     * readList appends into the list it is given. MembershipModel's class loader lets readValue
     * find that class and rebuild each element through MembershipModel.CREATOR.
     */
    protected MembershipModelList(Parcel in) {
        membershipModels = new ArrayList<>();
        in.readList(membershipModels, MembershipModel.class.getClassLoader());
    }

    /**
     * Used by the Android runtime to recreate instances from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<MembershipModelList> CREATOR = new Creator<MembershipModelList>() {
        @Override
        public MembershipModelList createFromParcel(Parcel in) {
            return new MembershipModelList(in);
        }

        @Override
        public MembershipModelList[] newArray(int size) {
            return new MembershipModelList[size];
        }
    };

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes items changes
     * this object's contents.
     */
    public List<MembershipModel> getMembershipModels() {
        return membershipModels;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through here.
     */
    public void setMembershipModels(List<MembershipModel> membershipModels) {
        this.membershipModels = membershipModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records the size followed by each element. A null list is written as size -1,
        // which readList reads back as an empty list.
        dest.writeList(membershipModels);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled values carry file descriptors.
        return 0;
    }

    /**
     * One membership record. Its only constructor reads from a Parcel. The fields are boxed types,
     * so absent values stay null and survive a parcel round trip: writeValue records a null, and
     * readValue returns null for it.
     */
    public static class MembershipModel implements Serializable, Parcelable {
        private String membershipId;
        private String propertyId;
        private String propertyName;
        private String email;
        private String phone;
        private String photoUrl;
        private String orderId;
        private Integer membershipValidDays;
        private Integer membershipSince;
        private Integer goodThru;
        private String membershipType;
        private Integer membershipTypeId;
        private String barcode;
        private Integer uses;
        private Boolean hasParkingPass;
        private Integer costRate;

        /**
         * Reads the sixteen values in the order writeToParcel writes them, which differs from the
         * field declaration order because photoUrl and propertyName come last. At a mismatched
         * position, the cast either throws ClassCastException or silently puts a value into the
         * wrong field, as happens when two strings are swapped.
         */
        protected MembershipModel(Parcel in) {
            membershipId = (String) in.readValue(String.class.getClassLoader());
            propertyId = (String) in.readValue(String.class.getClassLoader());
            email = (String) in.readValue(String.class.getClassLoader());
            phone = (String) in.readValue(String.class.getClassLoader());
            orderId = (String) in.readValue(String.class.getClassLoader());
            membershipValidDays = (Integer) in.readValue(Integer.class.getClassLoader());
            membershipSince = (Integer) in.readValue(Integer.class.getClassLoader());
            goodThru = (Integer) in.readValue(Integer.class.getClassLoader());
            membershipType = (String) in.readValue(String.class.getClassLoader());
            membershipTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
            barcode = (String) in.readValue(String.class.getClassLoader());
            uses = (Integer) in.readValue(Integer.class.getClassLoader());
            hasParkingPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
            costRate = (Integer) in.readValue(Integer.class.getClassLoader());
            photoUrl = (String) in.readValue(String.class.getClassLoader());
            propertyName = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * Lets the runtime rebuild a MembershipModel, which is how readList in the outer class
         * restores each element.
         */
        public static final Creator<MembershipModel> CREATOR = new Creator<MembershipModel>() {
            @Override
            public MembershipModel createFromParcel(Parcel in) {
                return new MembershipModel(in);
            }

            @Override
            public MembershipModel[] newArray(int size) {
                return new MembershipModel[size];
            }
        };

        public String getMembershipId() {
            return membershipId;
        }

        public void setMembershipId(String membershipId) {
            this.membershipId = membershipId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Integer getMembershipValidDays() {
            return membershipValidDays;
        }

        public void setMembershipValidDays(Integer membershipValidDays) {
            this.membershipValidDays = membershipValidDays;
        }

        public Integer getMembershipSince() {
            return membershipSince;
        }

        public void setMembershipSince(Integer membershipSince) {
            this.membershipSince = membershipSince;
        }

        public Integer getGoodThru() {
            return goodThru;
        }

        public void setGoodThru(Integer goodThru) {
            this.goodThru = goodThru;
        }

        public String getMembershipType() {
            return membershipType;
        }

        public void setMembershipType(String membershipType) {
            this.membershipType = membershipType;
        }

        public Integer getMembershipTypeId() {
            return membershipTypeId;
        }

        public void setMembershipTypeId(Integer membershipTypeId) {
            this.membershipTypeId = membershipTypeId;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public Integer getUses() {
            return uses;
        }

        public void setUses(Integer uses) {
            this.uses = uses;
        }

        public Boolean getHasParkingPass() {
            return hasParkingPass;
        }

        public void setHasParkingPass(Boolean hasParkingPass) {
            this.hasParkingPass = hasParkingPass;
        }

        public Integer getCostRate() {
            return costRate;
        }

        public void setCostRate(Integer costRate) {
            this.costRate = costRate;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Writes the fields in the same sequence the Parcel constructor reads them. A new
            // field must go at the same position in both methods, for example appended after
            // propertyName in each.
            dest.writeValue(membershipId);
            dest.writeValue(propertyId);
            dest.writeValue(email);
            dest.writeValue(phone);
            dest.writeValue(orderId);
            dest.writeValue(membershipValidDays);
            dest.writeValue(membershipSince);
            dest.writeValue(goodThru);
            dest.writeValue(membershipType);
            dest.writeValue(membershipTypeId);
            dest.writeValue(barcode);
            dest.writeValue(uses);
            dest.writeValue(hasParkingPass);
            dest.writeValue(costRate);
            dest.writeValue(photoUrl);
            dest.writeValue(propertyName);
        }

    }

    /**
     * A card entry with four string fields; like MembershipModel, its only constructor reads from
     * a Parcel.
     */
    public static class MembershipCard implements Serializable, Parcelable {
        private String membershipId;
        private String signedURL;
        private String htmlToRender;
        private String membershipStatus;

        /**
         * Reads membershipId, signedURL, htmlToRender and membershipStatus in that order, matching
         * writeToParcel.
         */
        protected MembershipCard(Parcel in) {
            membershipId = (String) in.readValue(String.class.getClassLoader());
            signedURL = (String) in.readValue(String.class.getClassLoader());
            htmlToRender = (String) in.readValue(String.class.getClassLoader());
            membershipStatus = (String) in.readValue(String.class.getClassLoader());
        }

        public static final Creator<MembershipCard> CREATOR = new Creator<MembershipCard>() {
            @Override
            public MembershipCard createFromParcel(Parcel in) {
                return new MembershipCard(in);
            }

            @Override
            public MembershipCard[] newArray(int size) {
                return new MembershipCard[size];
            }
        };

        public String getMembershipId() {
            return membershipId;
        }

        public void setMembershipId(String membershipId) {
            this.membershipId = membershipId;
        }

        public String getSignedURL() {
            return signedURL;
        }

        public void setSignedURL(String signedURL) {
            this.signedURL = signedURL;
        }

        public String getHtmlToRender() {
            return htmlToRender;
        }

        public void setHtmlToRender(String htmlToRender) {
            this.htmlToRender = htmlToRender;
        }

        public String getMembershipStatus() {
            return membershipStatus;
        }

        public void setMembershipStatus(String membershipStatus) {
            this.membershipStatus = membershipStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The order must match the Parcel constructor. All four values are strings, so a swap
            // would not fail; it would only put values in the wrong fields.
            dest.writeValue(membershipId);
            dest.writeValue(signedURL);
            dest.writeValue(htmlToRender);
            dest.writeValue(membershipStatus);
        }
    }
}
