/*
 * Sends one MailMessage per send call through a mail session built from properties fixed in the
 * constructor. send creates a fresh Session and fills a MimeMessage with sender, one recipient,
 * subject, the current time and a multipart body. It then opens a transport, sends and closes it.
 * Credentials are used only when both username and password are non-null, both for an extra
 * property and for the transport login.
 */
package mail;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import util2.StringDecoder;

public class MailSender {
    public final String host;
    public final String username;
    public final String password;
    /**
     * Filled once in the constructor and given to every session createSession makes; getProperties
     * returns this same object, not a copy.
     */
    public final Properties properties = new Properties();

    public MailSender(String host, String username, String password) {
        // A null or empty host is rejected before any field is set.
        if (host == null || host.length() == 0)
            throw new IllegalArgumentException(StringDecoder.decode("", ""));

        this.host = host;
        this.username = username;
        this.password = password;

        properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        properties.put(StringDecoder.decode("", ""), host);
        properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Added only when both credentials are non-null, matching the login choice in
        // connectTransport.
        if (username != null && password != null)
            properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Logs in with the stored credentials when both are present, otherwise connects without them;
     * the caller owns the returned transport and must close it.
     */
    public Transport connectTransport(Session session) throws MessagingException {
        final Transport transport = session.getTransport(StringDecoder.decode("", ""));
        if (username != null && password != null) transport.connect(username, password);
        else transport.connect();
        return transport;
    }

    public Multipart buildMultipart(MailMessage message) throws MessagingException {
        final MimeBodyPart content = new MimeBodyPart();
        content.setText(message.getBody());

        // The text part is added first, so an attachment part, when present, always comes second.
        final Multipart multipart = new MimeMultipart(StringDecoder.decode("", ""));
        multipart.addBodyPart(content);

        if (message.getAttachment() != null) {
            MimeBodyPart attachment = new MimeBodyPart();
            attachment.setContent(message.getAttachment(), StringDecoder.decode("", ""));
            multipart.addBodyPart(attachment);
        }

        return multipart;
    }

    public void send(MailMessage message) throws MessagingException {
        final Session session = createSession();
        final MimeMessage m = new MimeMessage(session);

        // InternetAddress parses each address string and throws AddressException, a
        // MessagingException, on a malformed one before any connection is opened.
        m.setFrom(new InternetAddress(message.getFrom()));
        m.setRecipients(Message.RecipientType.TO, new InternetAddress[] { new InternetAddress(message.getTo()) });
        m.setSubject(message.getSubject());
        m.setSentDate(new Date());
        m.setContent(buildMultipart(message));

        // The transport connects only after the message is fully built, and sendMessage takes its
        // recipients back from the message itself.
        final Transport transport = connectTransport(session);
        transport.sendMessage(m, m.getAllRecipients());
        transport.close();
    }

    /**
     * Session.getInstance builds a new session on each call, here with no Authenticator.
     */
    public Session createSession() {
        return Session.getInstance(properties, null);
    }

    public String getHost() {
        return host;
    }

    public String getPassword() {
        return password;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getUsername() {
        return username;
    }
}
