package com.peldetix.fengmi.im.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * A chat partner that is a robot account. Messages to it are marked with the em_robot_message
 * attribute.
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
