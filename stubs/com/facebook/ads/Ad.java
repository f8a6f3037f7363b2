// Stand-in for the Audience Network (Facebook) ads SDK: no ad server can be reached here.
package com.facebook.ads;

public interface Ad {
}
