package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.IControleMonitorarCentral;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;

import java.util.Map;

import javax.swing.JFrame;

/**
 * Base dos controles de programação: abre a tela de monitoramento do modelo da central sobre a
 * conexão já aberta.
 */
public abstract class ControleCentral {

    private static final String PACOTE_CONTROLE_MONITORAR = "br.com.BRISARO.programadorLinhaMonitorada.controller.monitorar.ControleMonitorar";

    /**
     * Cria ControleMonitorar<nomeClasse>(Object, Central) por reflexão, passa a comunicação para ele
     * e mostra a tela de monitoramento como modal sobre a tela dada. Ao voltar, quem chamou
     * devolve a comunicação ao controle de programação.
     */
    protected IControleMonitorarCentral abrirTelaMonitorar(Central central, JFrame tela, EnumMeioDeConexao meioDeConexao,
            Map<String, String> parametros, IControleCentral controleCentral) throws Exception {
        IControleMonitorarCentral controleMonitorar = (IControleMonitorarCentral) Class
                .forName(PACOTE_CONTROLE_MONITORAR + central.getDetalhes().getNomeClasse())
                .getConstructor(Object.class, Central.class).newInstance(parametros, central);
        controleCentral.getComunicationService().configurarComunicacaoService(meioDeConexao, null, controleMonitorar, central);
        controleMonitorar.iniciarEnvioComandoAtualizacaoTelaMonitorar();
        controleMonitorar.criarMonitorarView(tela);
        controleMonitorar.pararEnvioComandoAtualizacaoTelaMonitorar();
        return controleMonitorar;
    }
}
