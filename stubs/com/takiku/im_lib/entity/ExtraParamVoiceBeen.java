// Stand-in for the IM client library's com.takiku.im_lib.entity.ExtraParamVoiceBeen: the extra JSON of a voice message.
package com.takiku.im_lib.entity;

public class ExtraParamVoiceBeen {
    private int duration;
    private String audioFilePath;

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public String getAudioFilePath() { return audioFilePath; }

    public void setAudioFilePath(String audioFilePath) { this.audioFilePath = audioFilePath; }
}
