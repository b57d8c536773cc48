/*
 * Holds one stored measurement as a Realm object that can also be sent through a Parcel.
 * writeToParcel and the Parcel constructor move the nine fields in one fixed order. The
 * realmGet$/realmSet$ pairs read and write each field directly.
 */
package com.oblazo.drwnz.swqf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * One measurement. score is the bpm; beats and chartData are JSON int arrays; dateTime is in
 * millis; state is 1-4 (see HeartRateUtils); sex is 1 male, 2 female.
 */
public class HeartRateEntity extends RealmObject implements Parcelable {

    private int score;
    private String beats;
    private String chartData;
    private long dateTime;
    private int state;
    private int sex;
    private int age;
    private int weight;
    private int height;

    /**
     * Realm needs a public no-argument constructor to create instances. ProfileActivity also uses
     * it to build a record before copyToRealm.
     */
    public HeartRateEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: score, beats, chartData, dateTime, state,
     * sex, age, weight, height. Changing one side without the other shifts every later value.
     */
    protected HeartRateEntity(Parcel in) {
        score = in.readInt();
        beats = in.readString();
        chartData = in.readString();
        dateTime = in.readLong();
        state = in.readInt();
        sex = in.readInt();
        age = in.readInt();
        weight = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // weight is written before height, matching the read side rather than the order the fields
        // are declared in.
        dest.writeInt(score);
        dest.writeString(beats);
        dest.writeString(chartData);
        dest.writeLong(dateTime);
        dest.writeInt(state);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeInt(weight);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field, which every
     * Parcelable type must provide.
     */
    public static final Creator<HeartRateEntity> CREATOR = new Creator<HeartRateEntity>() {
        @Override
        public HeartRateEntity createFromParcel(Parcel in) {
            return new HeartRateEntity(in);
        }

        @Override
        public HeartRateEntity[] newArray(int size) {
            return new HeartRateEntity[size];
        }
    };

    public int realmGet$score() { return score; }
    public void realmSet$score(int score) { this.score = score; }
    public String realmGet$beats() { return beats; }
    public void realmSet$beats(String beats) { this.beats = beats; }
    public String realmGet$chartData() { return chartData; }
    public void realmSet$chartData(String chartData) { this.chartData = chartData; }
    public long realmGet$dateTime() { return dateTime; }
    public void realmSet$dateTime(long dateTime) { this.dateTime = dateTime; }
    public int realmGet$state() { return state; }
    public void realmSet$state(int state) { this.state = state; }
    public int realmGet$sex() { return sex; }
    public void realmSet$sex(int sex) { this.sex = sex; }
    public int realmGet$age() { return age; }
    public void realmSet$age(int age) { this.age = age; }
    public int realmGet$weight() { return weight; }
    public void realmSet$weight(int weight) { this.weight = weight; }
    public int realmGet$height() { return height; }
    public void realmSet$height(int height) { this.height = height; }
}
