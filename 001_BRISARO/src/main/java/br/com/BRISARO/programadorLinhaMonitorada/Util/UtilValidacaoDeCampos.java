/*
 * Filters keystrokes for Swing text fields and checks the programmed passwords for repeats. Given
 * a key event, limitarNumMaxDigitosTxtFld tests the typed character against the character set of
 * the field's data type. It replaces a rejected key with '\0' so the field inserts nothing, then
 * applies the length cap. eliminarCtrl_C_V and configTamanhoDoCampo act on the same key events.
 * validarSenhasIguais reads the master and user passwords through the memory-access service.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumTipoDeDadosTextField;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.IAcessoMemoriaService;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.InputMap;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class UtilValidacaoDeCampos
{
  private static UtilValidacaoDeCampos instance;

  private UtilValidacaoDeCampos()
  {
  }

  /**
   * Returns the one shared instance and creates it on the first call. The second null check inside
   * the lock stops two threads that both saw null from each building an instance.
   */
  public static UtilValidacaoDeCampos getUtilValidacaoDeCampos()
  {
    if (instance == null)
    {
      synchronized (UtilValidacaoDeCampos.class)
      {
        if (instance == null)
          instance = new UtilValidacaoDeCampos();
      }
    }
    return instance;
  }

  public void limitarNumMaxDigitosTxtFld(KeyEvent evt, EnumTipoDeDadosTextField tipoDados, int numMaxCampo)
  {
    // The event source must be a JTextField. The cast runs even when tipoDados is null, and in
    // that case only the length cap below applies.
    JTextField source = (JTextField) evt.getSource();
    if (null != tipoDados)
      switch (tipoDados)
      {
      case NUMEROS:
        if (!(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9'))
          evt.setKeyChar('\0');
        break;

      case NUMEROS_E_LETRAS:
        // Accepts space, '-', '.', digits, both letter cases, '_', ':' and '@'. Ranges such as '
        // '..' ' test a single character. For example, '#' is rejected and 'Q' is kept.
        if (!(evt.getKeyChar() >= ' ' && evt.getKeyChar() <= ' ') && !(evt.getKeyChar() >= '-' && evt.getKeyChar() <= '.')
            && !(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9') && !(evt.getKeyChar() >= 'A' && evt.getKeyChar() <= 'Z')
            && !(evt.getKeyChar() >= 'a' && evt.getKeyChar() <= 'z') && !(evt.getKeyChar() >= '_' && evt.getKeyChar() <= '_')
            && evt.getKeyChar() != ':' && evt.getKeyChar() != '@')
          evt.setKeyChar('\0');
        break;

      case NUMEROS_E_LETRAS_DE_A_ATE_F:

        // Uppercasing first lets lowercase hex digits through: 'b' becomes 'B' and is kept, while
        // 'g' becomes 'G' and is rejected.
        evt.setKeyChar(Character.toUpperCase(evt.getKeyChar()));

        if (!(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9') && !(evt.getKeyChar() >= 'A' && evt.getKeyChar() <= 'F'))
          evt.setKeyChar('\0');
        break;

      case TELEFONES:
        // Allows only digits, '#', '*' and ','.
        if (!(evt.getKeyChar() >= '#' && evt.getKeyChar() <= '#') && !(evt.getKeyChar() >= '*' && evt.getKeyChar() <= '*')
            && !(evt.getKeyChar() >= ',' && evt.getKeyChar() <= ',') && !(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9'))
          evt.setKeyChar('\0');
        break;

      case CAMPO_IP_DESTINO:
        // Unlike NUMEROS_E_LETRAS, this case rejects uppercase letters and space.
        if (!(evt.getKeyChar() >= '-' && evt.getKeyChar() <= '.') && !(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9')
            && !(evt.getKeyChar() >= 'a' && evt.getKeyChar() <= 'z') && !(evt.getKeyChar() >= '_' && evt.getKeyChar() <= '_')
            && evt.getKeyChar() != ':' && evt.getKeyChar() != '@')
        {
          evt.setKeyChar('\0');
          // Checks the text already in the field, not the rejected key. The whole field is cleared
          // if any existing character falls outside lowercase letters, digits, '.', '_', '-', ':' and '@'.
          limparIpDestinoInvalido(evt);
        }
        break;
      case CAMPO_NOME_CLIENTE:
        // Blocks only '/', '\\' and ':'. Every other character passes, including spaces and
        // accented letters.
        if (evt.getKeyChar() == '/' || evt.getKeyChar() == '\\' || evt.getKeyChar() == ':')
          evt.setKeyChar('\0');
        break;
      
      case CAMPO_IP_DESTINO_COM_IPV6:
        if (!(evt.getKeyChar() >= '-' && evt.getKeyChar() <= '.') && !(evt.getKeyChar() >= '0' && evt.getKeyChar() <= '9')
            && !(evt.getKeyChar() >= 'a' && evt.getKeyChar() <= 'z') && !(evt.getKeyChar() >= '_' && evt.getKeyChar() <= '_')
            && evt.getKeyChar() != ':' && evt.getKeyChar() != '@')
        {
          evt.setKeyChar('\0');
          // Same check as the IPv4 case.
          limparIpv6Invalido(evt);
        }
        break;
      
      default:
        break;
      }
    // Runs for every data type, and also when tipoDados is null. The key is dropped only while the
    // text is exactly numMaxCampo long and nothing is selected, so typing over a selection still
    // replaces it. With numMaxCampo 4 and "1234" in the field, a fifth digit is dropped.
    if (source.getText().length() == numMaxCampo && source.getSelectedText() == null)
      evt.setKeyChar('\0');
  }

  private void limparIpDestinoInvalido(KeyEvent event)
  {
    JTextField source = (JTextField) event.getSource();
    // The regex needs at least one character, so an empty field also fails the match and is set to
    // empty again.
    if (!source.getText().matches("[0-9a-z._:@-]+"))
      source.setText("");
  }
  
  private void limparIpv6Invalido(KeyEvent event)
  {
    JTextField source = (JTextField) event.getSource();
    if (!source.getText().matches("[0-9a-z._:@-]+"))
      source.setText("");
  }

  public void eliminarCtrl_C_V(KeyEvent evt)
  {
    // Changes the field's own InputMap, so the new bindings stay for all later keys. Calling this
    // again only overwrites the same two entries.
    InputMap inputMap = ((JTextField) evt.getSource()).getInputMap();
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK), "beep");
    inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK), "beep");
  }

  public void configTamanhoDoCampo(KeyEvent evt, int TAM)
  {
    // Drops the key when the length equals TAM. Unlike limitarNumMaxDigitosTxtFld, it makes no
    // exception for selected text.
    if (((JTextField) evt.getSource()).getText().length() == TAM)
      evt.setKeyChar('\0');
  }

  /**
   * Returns null when no two non-empty passwords match. Otherwise it returns a list holding the
   * failure heading and one message naming the first repeat found, with key 0 shown as "mestre".
   */
  public List<String> validarSenhasIguais(IAcessoMemoriaService acessoMemoriaService, int numeroDeUsuarios) throws Exception
  {
    int contador = 0;
    Map<Integer, String> map = new HashMap<>();
    BiMap<Integer, String> map1 = HashBiMap.create();
    List<String> list = new ArrayList<>();
    Set<String> s = new HashSet<>();

    list.add("Não foi possível enviar a programação.");

    // Key 0 holds the master password, and users follow as keys 1 to numeroDeUsuarios.
    map.put(0, acessoMemoriaService.getSenhaUsuarioMestre());

    for (int usuario = 1; usuario <= numeroDeUsuarios; usuario++)
    {
      map.put(usuario, acessoMemoriaService.getSenhaUsuario(usuario));
    }

    for (Map.Entry<Integer, String> i : map.entrySet())
    {
      // Empty passwords are skipped, so several blank users are never reported as equal.
      if (!i.getValue().isEmpty())
      {
        if (!s.add(i.getValue()))
        {
          // map1 holds only passwords already seen, so its inverse finds the earlier owner. For
          // example, if the master's "1234" is met before user 2's "1234", the message is "A senha
          // do usuário mestre é igual a do usuário 2."
          String usuarioAnterior = map1.inverse().get(i.getValue()).toString();
          String usuarioAtual = i.getKey().toString();

          String nomeAnterior = usuarioAnterior.equalsIgnoreCase(String.valueOf(0)) ? "mestre" : usuarioAnterior;
          String nomeAtual = usuarioAtual.equalsIgnoreCase(String.valueOf(0)) ? "mestre" : usuarioAtual;

          list.add("A senha do usuário ".concat(nomeAnterior).concat(" é igual a do usuário ").concat(nomeAtual).concat("."));
          return list;
        }
        else
          map1.put(i.getKey(), i.getValue());
      }
    }

    return null;
  }
}
