/*
 * Immutable UI state for a chat that has loaded successfully. It carries the radio name, branding,
 * text input, connection flag, message list, last-read message id, user name, recording and
 * consent data. Equality and hashing cover all ten fields, so any single change produces an
 * unequal state.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChatSuccessState implements StudioFeedbackUiState
{
   public final String radioName;
   public final ChannelBranding channelBranding;
   public final String input;
   public final boolean isConnected;
   public final List messages;
   public final String lastReadMessageId;
   public final String userName;
   public final RecordingState recordingState;
   public final boolean isConsentChecked;
   public final MediaConsent mediaConsent;

   /**
    * Every reference argument except lastReadMessageId is null-checked through getClass, which
    * throws NullPointerException. Only that id may be null.
    */
   public RadioChatSuccessState( final String radioName,  final ChannelBranding channelBranding,  final String input,  final boolean isConnected,  final List messages,  final String lastReadMessageId,  final String userName,  final RecordingState recordingState,  final boolean isConsentChecked,  final MediaConsent mediaConsent) {
      radioName.getClass();
      channelBranding.getClass();
      input.getClass();
      messages.getClass();
      userName.getClass();
      recordingState.getClass();
      mediaConsent.getClass();
      this.radioName = radioName;
      this.channelBranding = channelBranding;
      this.input = input;
      this.isConnected = isConnected;
      this.messages = messages;
      this.lastReadMessageId = lastReadMessageId;
      this.userName = userName;
      this.recordingState = recordingState;
      this.isConsentChecked = isConsentChecked;
      this.mediaConsent = mediaConsent;
   }

   @Override
   public final ChannelBranding getChannelBranding() {
      return this.channelBranding;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean equal = true;
      // Fields are compared in declaration order, and the first mismatch returns false. An
      // identical reference skips all comparisons and returns true.
      if (this != o) {
         if (!(o instanceof RadioChatSuccessState)) {
            return false;
         }
         final RadioChatSuccessState radioChatSuccessState = (RadioChatSuccessState)o;
         if (!Intrinsics.areEqual(this.radioName, radioChatSuccessState.radioName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.channelBranding, radioChatSuccessState.channelBranding)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.input, radioChatSuccessState.input)) {
            return false;
         }
         if (this.isConnected != radioChatSuccessState.isConnected) {
            return false;
         }
         if (!Intrinsics.areEqual(this.messages, radioChatSuccessState.messages)) {
            return false;
         }
         // A null-safe comparison of lastReadMessageId: two nulls match, and otherwise both must
         // be non-null and equal by String.equals.
         Label_0181: {
            if (this.lastReadMessageId == null) {
               if (radioChatSuccessState.lastReadMessageId == null) {
                  break Label_0181;
               }
            }
            else if (radioChatSuccessState.lastReadMessageId != null && this.lastReadMessageId.equals(radioChatSuccessState.lastReadMessageId)) {
               break Label_0181;
            }
            return false;
         }
         if (!Intrinsics.areEqual(this.userName, radioChatSuccessState.userName)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.recordingState, radioChatSuccessState.recordingState)) {
            return false;
         }
         if (this.isConsentChecked != radioChatSuccessState.isConsentChecked) {
            return false;
         }
         if (!Intrinsics.areEqual(this.mediaConsent, radioChatSuccessState.mediaConsent)) {
            equal = false;
         }
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      // Folds the fields into one value in declaration order through the HashUtils helpers, with a
      // multiplier of 31 between steps. A null lastReadMessageId adds 0, and the mediaConsent hash
      // is added last without a further multiply.
      final int nameHash = this.radioName.hashCode() * 31;
      final int messagesHash = HashUtils.hashCombineList(HashUtils.hashCombineBoolean(HashUtils.hashString((this.channelBranding.hashCode() + nameHash) * 31, 31, this.input), 31, this.isConnected), 31, this.messages);
      final String lastReadMessageId = this.lastReadMessageId;
      final int userNameHash = HashUtils.hashString((messagesHash + (lastReadMessageId == null ? 0 : lastReadMessageId.hashCode())) * 31, 31, this.userName);
      final int consentHash = HashUtils.hashCombineBoolean((this.recordingState.hashCode() + userNameHash) * 31, 31, this.isConsentChecked);
      return this.mediaConsent.hashCode() + consentHash;
   }

   @Override
   public final String toString() {
      final String lastReadMessageId = this.lastReadMessageId;
      // The last-read id is printed through MessageIdFormatter, while null prints as the literal
      // text null.
      final String s = lastReadMessageId == null ? "null" : MessageIdFormatter.format(lastReadMessageId);
      // The printed name is Success, not the class name.
      final StringBuilder builder = new StringBuilder("Success(radioName=");
      builder.append(this.radioName);
      builder.append(", channelBranding=");
      builder.append(this.channelBranding);
      builder.append(", input=");
      // Appends the input value and the isConnected label and value, leaving the builder ready for
      // the messages value.
      HashUtils.appendField(builder, this.input, ", isConnected=", this.isConnected, ", messages=");
      return builder.append(this.messages).append(", lastReadMessageId=").append(s).append(", userName=").append(this.userName)
            .append(", recordingState=").append(this.recordingState).append(", isConsentChecked=").append(this.isConsentChecked).append(", mediaConsent=")
            .append(this.mediaConsent).append(")").toString();
}
}
