/*
 * Base of a text protocol in which each message serializes as "commandId,messageId,status-info",
 * where info is a subclass-specific list of fields joined by SEPERATOR. parseString reads the
 * header, looks up a prototype in the static commandMap, creates a fresh instance of its class by
 * reflection, and lets that instance's parseInfo fill its typed fields. Subclasses supply toInfo
 * and parseInfo. toString rebuilds info from the typed fields while the status is OK and otherwise
 * sends the stored raw info. Message ids come from one counter shared by all instances in the
 * process.
 */
package inet.game.pdu;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Map;

public abstract class Message
{	
	/**
	 * Command ids below this value count as requests in isRequest. Most response ids are the
	 * request id plus 1000, e.g. 1001 and 2001.
	 */
	public static final int COMMAND_INVALID = 2000;
	//-- 1001 - 1999 KẾ THỪA TỬ Message
	//user: auth + profile
	public static final int COMMAND_BIND_REQ = 1001;
	public static final int COMMAND_BIND_RESP = 2001;
	public static final int COMMAND_UNBIND = 1002;
	public static final int COMMAND_NEWUSER_REQ = 1003;
	public static final int COMMAND_NEWUSER_RESP = 2003;
	public static final int COMMAND_UPDATE_USER_REQ = 1004;
	public static final int COMMAND_UPDATE_USER_RESP = 2004;
	public static final int COMMAND_CHANGE_PASS_REQ = 1005;
	public static final int COMMAND_CHANGE_PASS_RESP = 2005;
	public static final int COMMAND_FORGET_PASS_REQ = 1006;
	public static final int COMMAND_FORGET_PASS_RESP = 2006;
	
	//Table: challenge + table_change + table chat
	public static final int COMMAND_TABLE_NEW = 1007;
	public static final int COMMAND_TABLE_LIST_REQ = 1008;
	public static final int COMMAND_TABLE_LIST_RESP = 2008;
	public static final int COMMAND_TABLE_JOIN = 1009;
	public static final int COMMAND_TABLE = 2009;
	public static final int COMMAND_TABLE_CHANGE = 1010;
	public static final int COMMAND_USER_IN = 1011;
	public static final int COMMAND_USER_OUT = 1012;

	//Search user
	public static final int COMMAND_SEARCH_USER = 1013;
	public static final int COMMAND_SEARCH_RESULT = 2013;

	
	//Push notification: invite
	public static final int COMMAND_INVITE = 1014;

	
	//Chat
	public static final int COMMAND_TABLE_CHAT = 1015; 

	//spin
	public static final int COMMAND_SPIN_REQ = 1016;
	public static final int COMMAND_SPIN_RESP = 2016;
	
	//Gift
	public static final int COMMAND_GIFT = 1017;

	//Make Friend
	public static final int COMMAND_MAKE_FRIEND = 1021;
	
	//Friend List
	public static final int COMMAND_FRIEND_LIST_REQ = 1022;
	public static final int COMMAND_FRIEND_LIST = 2022;
	

	
	//-8001 -> 8999: GAME PLAY PDUS
	public static final int COMMAND_GAME_STATE = 8001;
	public static final int COMMAND_GAME_START = 8002;
	public static final int COMMAND_GAME_MOVE = 8003;
	public static final int COMMAND_GAME_OVER = 8004;
	public static final int COMMAND_BAN_CO = 8005;
	
	/**
	 * The status travels in the third header field. Any value other than STATUS_OK makes toString
	 * send the stored info, and it stops parseInfo in the subclasses that check it.
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_INVALID_FORMAT = 10;
	public static final int STATUS_INVALID_DATA = 11;
	public static final int STATUS_INVALID_MOVE = 12;
	public static final int STATUS_NOT_FOUND = 20;
	public static final int STATUS_NOT_LOGIN = 21;	
	public static final int STATUS_DATA_EXISTED = 22;
	public static final int STATUS_RUNTIME_ERROR = 30;
	public static final int STATUS_SYSTEM_ERROR = 31;
	public static final int STATUS_TRY_LATER = 80;
	
	/**
	 * Field separator inside the info part. Parsing splits on it without any escaping, so it must
	 * not occur inside a field value.
	 */
	public static final String SEPERATOR =String.valueOf('\u00F7');
	/**
	 * Both keys are read from system properties once, at class load, so later changes to those
	 * properties are not seen.
	 */
	public static final String KEY_TRANSMIT = System.getProperty("inet.game.pdu.keyTransmit", "CHANGE_ME_TRANSMIT_KEY");
	public static final String KEY_PASSWORD = System.getProperty("inet.game.pdu.keyPassword", "AES_KEY_PLACEHOLDER");

	/**
	 * Holds one prototype per command id, keyed by the id as a decimal string. Only each
	 * prototype's class is used, so every registered class needs a public no-argument constructor
	 * for newInstance.
	 */
	private static Map<String, Object> commandMap = new Hashtable<String, Object>();	
	static {
		commandMap.put(""+COMMAND_INVALID, new Invalid());
		commandMap.put(""+COMMAND_BIND_REQ, new BindReq());
		commandMap.put(""+COMMAND_BIND_RESP, new BindResp());
		commandMap.put(""+COMMAND_UNBIND, new UnBind());
		commandMap.put(""+COMMAND_NEWUSER_REQ, new NewUserReq());
		commandMap.put(""+COMMAND_NEWUSER_RESP, new NewUserResp());
		commandMap.put(""+COMMAND_UPDATE_USER_REQ, new UpdateUserReq());		
		commandMap.put(""+COMMAND_UPDATE_USER_RESP, new UpdateUserResp());
		commandMap.put(""+COMMAND_CHANGE_PASS_REQ, new ChangePassReq());
		commandMap.put(""+COMMAND_CHANGE_PASS_RESP, new ChangePassResp());
		commandMap.put(""+COMMAND_FORGET_PASS_REQ, new ForgetPassReq());
		commandMap.put(""+COMMAND_FORGET_PASS_RESP, new ForgetPassResp());
		commandMap.put(""+COMMAND_TABLE_NEW, new TableNew());
		commandMap.put(""+COMMAND_TABLE_LIST_REQ, new TableListReq());
		commandMap.put(""+COMMAND_TABLE_LIST_RESP, new TableListResp());
		commandMap.put(""+COMMAND_TABLE_JOIN, new TableJoin());
		commandMap.put(""+COMMAND_TABLE, new Table());
		commandMap.put(""+COMMAND_TABLE_CHANGE, new TableChange());
		commandMap.put(""+COMMAND_USER_IN, new UserIN());
		commandMap.put(""+COMMAND_USER_OUT, new UserOUT());
		commandMap.put(""+COMMAND_SEARCH_USER, new SearchUser());
		commandMap.put(""+COMMAND_SEARCH_RESULT, new SearchResult());
		commandMap.put(""+COMMAND_INVITE, new Invite());
		commandMap.put(""+COMMAND_TABLE_CHAT, new TableChat());
		commandMap.put(""+COMMAND_SPIN_REQ, new SpinReq());
		commandMap.put(""+COMMAND_SPIN_RESP, new SpinResp());
		commandMap.put(""+COMMAND_GIFT, new Gift());
		
		commandMap.put(""+COMMAND_MAKE_FRIEND, new MakeFriend());

		commandMap.put(""+COMMAND_FRIEND_LIST_REQ, new FriendListReq());
		commandMap.put(""+COMMAND_FRIEND_LIST, new FriendList());
		
		//command = play game
		commandMap.put(""+COMMAND_GAME_STATE, new GameState());
		commandMap.put(""+COMMAND_GAME_START, new GameStart());
		commandMap.put(""+COMMAND_GAME_MOVE, new GameMove());
		commandMap.put(""+COMMAND_GAME_OVER, new GameOver());
	}

	private int commandId;
	/**
	 * Zero means no id has been assigned yet; getMessageId then draws one from the shared counter.
	 */
	private int messageId;
	private int status;
	private String info;
	/**
	 * Shared counter behind nextMessageId, read and written only inside that static synchronized
	 * method.
	 */
	private static int msgId = 0;

	//------------------  public static helping methods
	public static Message parseString(String text) throws InvalidFormatException, ClassNotFoundException
	{	
		if (text==null) {
			throw new InvalidFormatException("message is null");
		}
		
		//find 1st match of '-'
		int idx = text.indexOf("-");
		// idx<=0 rejects both a missing '-' and a '-' at position 0. Only the first '-' splits
		// header from info, so the info part may itself contain '-'.
		if (idx<=0) {
			throw new InvalidFormatException("Invalid message format: <CommandID>,<MessageID>,<Status>-<info>");
		}
			
		// Header tokens beyond the third are ignored.
		String[] parts = text.substring(0,idx).split(",");
		if (parts.length<3) {
			throw new InvalidFormatException("less than 3 tokens: commandId, messageId, status");
		}
		
		int commandId,messageId,status;
		String info = null;
		Message msg = null;
		try {
			commandId = Integer.parseInt(parts[0].trim());
			messageId = Integer.parseInt(parts[1].trim());
			status = Integer.parseInt(parts[2].trim());
			// Everything after the first '-' becomes info, which may be empty.
			info = text.substring(idx+1);
		} catch (Exception ex) {
			throw new InvalidFormatException("Message headers not numbers: "+text.substring(0,idx));
		}
		
		try {
			Object obj = commandMap.get(String.valueOf(commandId));
			if (obj!=null) {
				// A new instance is created on every parse, so the shared prototypes are never
				// changed.
				msg = (Message)obj.getClass().newInstance();
			} else if (commandId<2999 || commandId>8000) {
				throw new ClassNotFoundException("Not found class for commandId: "+commandId);
			}

			if (msg==null) {
				msg = new MessageDefault();
			}
			// The header values are set before parseInfo because several subclasses read
			// getStatus() inside it.
			msg.setCommandId(commandId);
			msg.setMessageId(messageId);
			msg.setStatus(status);
			msg.setInfo(info);
			// Requests are always parsed, but responses only when their status is OK, so an error
			// reply keeps its info as plain text.
			if (msg.isRequest() || msg.getStatus()==STATUS_OK) {
				msg.parseInfo(info);
			}
			return msg;
		} catch (InvalidFormatException ex) {
			throw ex;
		} catch (Exception ex) {			
			throw new InvalidFormatException(ex.getMessage());
		}		
	}

	public Message() {
	}
	
	protected Message(int commandId) {
		this.commandId = commandId;
	}

	//================================== Abstract ==================================
	/**
	 * Parse info to bussiness informations:
	 */
	public abstract void parseInfo(String fieldsString) throws InvalidFormatException;
	/**
	 * For example, 1014 (invite) counts as a request and 2013 (search result) as a response.
	 */
	public boolean isRequest() {
		if (this.commandId < COMMAND_INVALID) {
			return true;
		}
		return false;
	}
	public boolean isResponse() {
		return !isRequest();
	}
	
	public int getCommandId() { return commandId;}
	public void setCommandId(int value) { commandId = value;}	
	/**
	 * A message built without an id gets a fresh one on its first read and keeps it, so repeated
	 * toString calls show the same id. A parsed message whose header id is 0 also gets a new id
	 * here.
	 */
	public int getMessageId()  {
		if (messageId==0) {
			this.messageId = nextMessageId();
		}
		return messageId;
	}
	public void setMessageId(int value) { messageId=value;}
	public int getStatus()  {return status; }
	public void setStatus(int value) {status = value;}
	public String getInfo()  {return info;	}
	public void setInfo(String value) {this.info=value;}
	
	//------------------------------ Abstract
	public abstract String toInfo();
	
	/**
	 * For example, a SearchUser for "abc" with message id 5 and status 0 prints "1013,5,0-abc".
	 */
	public final String toString() { 
		return getCommandId()+","+getMessageId()+","+getStatus() 
				+ "-" + ((getStatus() == STATUS_OK) ? toInfo() : getInfo());
	}

	public final String debugString() {
		// Ids without a prototype, such as those handled by MessageDefault, are labelled "Message:
		// ".
		Object obj = commandMap.get(String.valueOf(commandId));
		String s = null;
		if (obj!=null) {
			s = obj.getClass().getSimpleName()+": ";
		} else {
			s = "Message: ";
		}
		return s+toString();
	}
	
	public static void main(String[] args) {
		try {
			BindReq req = new BindReq(new BigDecimal(2), "player@mail.example", "password");
			System.out.println(req.toString());
			Message msg = Message.parseString(req.toString());
			if (msg.getCommandId()==Message.COMMAND_BIND_REQ) {
				BindReq req2 = (BindReq) msg;
				System.out.println(req2.toString());
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	private static synchronized int nextMessageId() {
		// Ids run from 1 to 50001. When msgId is 50000 the call returns 50001, and the next call
		// resets the counter and returns 1.
		if (msgId > 50000) {
			msgId = 0;
		}
		return ++msgId;
	}
	
}
