/* Stand-in for the framework's group information screen, which can't be had: the app names it as a second screen that the stand-in never opens. */
package com.galrolix.framework.fragment;

public class ProfileInfoGroupFragment extends FeedGroupFragment {
}
