// Stand-in for nend's NendAdVideo (net.nend.android): the video ad base the listener callbacks name.
package net.nend.android;

public abstract class NendAdVideo {
}
