/*
 * Injection entry point that fills a CardListener's dependencies.
 */
package app.fieldagent.review;

public interface CardComponent {
    void addListener(CardListener cardListener);
}
