/*
 * Mutable holder for one email's sender, single recipient, subject, body text and optional
 * attachment, which MailSender reads when it builds the MIME message.
 */
package mail;

public class MailMessage {

    public String from;
    public String to;
    public String subject;
    public String body;
    /**
     * Holds the attachment's content itself as a string; MailSender sets it as the content of a
     * separate body part.
     */
    public String attachment;

    /**
     * Leaves attachment null, which MailSender treats as no attachment part.
     */
    public MailMessage(String from, String to, String subject, String body) {
        this(from, to, subject, body, null);
    }

    public MailMessage(String from, String to, String subject, String body, String attachment) {
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.body = body;
        this.attachment = attachment;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getBody() {
        return body;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public String getSubject() {
        return subject;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
