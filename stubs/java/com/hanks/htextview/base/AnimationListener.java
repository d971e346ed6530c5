// Stand-in for HTextView (com.hanks.htextview), written for this project.
package com.hanks.htextview.base;

public interface AnimationListener {
    void onAnimationEnd(HTextView hTextView);
}
