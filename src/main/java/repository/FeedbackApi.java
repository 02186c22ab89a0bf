/*
 * Suspendable feedback submission of content plus a contact string, answered by a Flow of an
 * untyped Bean<Object>.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FeedbackApi {
    Object submitFeedback(
            String content,
            String contact,
            Continuation<? super Flow<Bean<Object>>> continuation
    );
}
