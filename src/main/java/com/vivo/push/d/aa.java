/*
 * Handles a command cast to t_2. It splits the command's two string lists into tags and aliases by
 * prefix and passes first-list results and a code to e_2.a(). It also hands ab and ac objects
 * built from the results to m_2.b. Tags and aliases are checked separately, so one command can run
 * both branches, or neither when all lists are empty.
 */
package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.b.t_2;
import com.vivo.push.e_2;
import com.vivo.push.m_2;
import com.vivo.push.o_2;

import java.util.ArrayList;
import java.util.List;

final class aa extends z_2 {
    public aa(o_2 command) {
        super(command);
    }

    /**
     * a and b both return the same inherited context field a.
     */
    public static Context a(aa task) {
        return task.a;
    }

    public static Context b(aa task) {
        return task.a;
    }

    @Override
    public final void a(o_2 command) {
        // A command of any other o_2 type makes this cast throw ClassCastException.
        t_2 tagCommand = (t_2) command;
        List<String> firstList = tagCommand.d();
        List<String> secondList = tagCommand.e();
        ArrayList<String> firstTags = new ArrayList<>();
        ArrayList firstAliases = new ArrayList();
        ArrayList secondTags = new ArrayList();
        ArrayList secondAliases = new ArrayList();
        int code = tagCommand.h();
        String requestId = tagCommand.g();
        // Entries are prefixed with "ali/" for aliases and "tag/" for tags
        if (firstList != null) {
            // For example, the list "ali/u1", "tag/news", "x" yields the alias u1 and the tag
            // news. The "x" entry matches neither prefix and is dropped. A null list is skipped.
            for (String str : firstList) {
                if (str.startsWith("ali/")) {
                    firstAliases.add(str.replace("ali/", ""));
                } else if (str.startsWith("tag/")) {
                    firstTags.add(str.replace("tag/", ""));
                }
            }
        }
        if (secondList != null) {
            for (String str2 : secondList) {
                if (str2.startsWith("ali/")) {
                    secondAliases.add(str2.replace("ali/", ""));
                } else if (str2.startsWith("tag/")) {
                    secondTags.add(str2.replace("tag/", ""));
                }
            }
        }
        if (firstTags.size() > 0 || secondTags.size() > 0) {
            int i;
            if (firstTags.size() > 0) {
                e_2.a().a(firstTags);
            }
            e_2 manager = e_2.a();
            String currentRequestId = tagCommand.g();
            // The code sent is 10000 whenever the second list held tags, whatever h() returned.
            // For example, with h() = 0 and one second-list tag, 10000 is sent.
            if (secondTags.size() > 0) {
                i = 10000;
            } else {
                i = code;
            }
            manager.a(currentRequestId, i);
            m_2.b(new ab(this, code, firstTags, secondTags, requestId));
        }
        // Unlike the tag branch, this branch always sends code unchanged, and only the first alias
        // goes to e_2.a().b.
        if (firstAliases.size() > 0 || secondAliases.size() > 0) {
            if (firstAliases.size() > 0) {
                e_2.a().b((String) firstAliases.get(0));
            }
            e_2.a().a(tagCommand.g(), code);
            m_2.b(new ac(this, code, firstAliases, secondAliases, requestId));
        }
    }
}
